package com.prireto.jaguar.feature.fuel;

import a.c.b_2;

/**
 * Stateless, so one shared instance serves every subscription.
 */
final class LogErrorAction implements b_2 {
    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {
    }

    public static b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p) {
        FuelPresenter.logError((Throwable) p);
    }
}
