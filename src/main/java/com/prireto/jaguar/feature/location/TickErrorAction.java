/*
 * Shared stateless error action for the tick stream, casting each error to Throwable and passing
 * it to ActivityHandlers.handleTickError.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class TickErrorAction implements Action1 {
    private static final TickErrorAction instance = new TickErrorAction();

    private TickErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        LocationActivity.ActivityHandlers.handleTickError((Throwable) o);
    }
}
