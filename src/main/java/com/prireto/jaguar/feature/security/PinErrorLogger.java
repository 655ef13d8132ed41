/*
 * Shared error callback for the PIN entry subscription; it casts the error to Throwable and hands
 * it to SecurityPresenter.logUnlockPinError.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class PinErrorLogger implements Action1 {

    private static final PinErrorLogger instance = new PinErrorLogger();

    private PinErrorLogger() {
        // Do nothing.
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object input) {
        SecurityPresenter.logUnlockPinError((Throwable) input);
    }
}
