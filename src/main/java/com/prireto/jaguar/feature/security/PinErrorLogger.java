package com.prireto.jaguar.feature.security;

/**
 * Stateless shared instance. The input must be a Throwable from the pin entry stream.
 */
final class PinErrorLogger implements a.c.b_2 {

    private static final PinErrorLogger instance = new PinErrorLogger();

    private PinErrorLogger() {
        // Do nothing.
    }

    public static a.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object input) {
        SecurityPresenter.logUnlockPinError((Throwable) input);
    }
}
