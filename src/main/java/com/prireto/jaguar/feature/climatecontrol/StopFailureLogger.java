package com.prireto.jaguar.feature.climatecontrol;

/**
 * Error handler for startClicks that logs through logStopFailure.
 */
final class StopFailureLogger implements a.c.b_2<Throwable> {
    private static final StopFailureLogger instance = new StopFailureLogger();

    private StopFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logStopFailure(p0);
    }
}
