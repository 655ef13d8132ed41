package com.prireto.jaguar.feature.climatecontrol;

/**
 * Error handler for stopRequests that logs through logStartFailure.
 */
final class StartFailureLogger implements a.c.b_2<Throwable> {
    private static final StartFailureLogger instance = new StartFailureLogger();

    private StartFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logStartFailure(p0);
    }
}
