/*
 * Shared error callback for the unlock-click subscription; it casts the error to Throwable and
 * passes it to SecurityPresenter.logVehicleUnlockError.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class UnlockErrorLogger implements Action1 {

    private static final UnlockErrorLogger instance = new UnlockErrorLogger();

    private UnlockErrorLogger() {
        // Do nothing.
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object input) {
        SecurityPresenter.logVehicleUnlockError((Throwable) input);
    }
}
