package com.prireto.jaguar.feature.security;

/**
 * Stateless shared instance. The input must be a Throwable from the unlock click stream.
 */
final class UnlockErrorLogger implements a.c.b_2 {

    private static final UnlockErrorLogger instance = new UnlockErrorLogger();

    private UnlockErrorLogger() {
        // Do nothing.
    }

    public static a.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object input) {
        SecurityPresenter.logVehicleUnlockError((Throwable) input);
    }
}
