/*
 * Shared stateless action that casts each tick to Long and forwards it to the static
 * LocationActivity.ActivityHandlers.handleTick.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class TickAction implements Action1 {
    private static final TickAction instance = new TickAction();

    private TickAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        LocationActivity.ActivityHandlers.handleTick((Long) o);
    }
}
