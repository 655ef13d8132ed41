package com.prireto.jaguar.feature.climatecontrol;

/**
 * Error handler for the stopButtonClicks chain that logs through logClimateFailure.
 */
final class ClimateFailureLogger implements a.c.b_2<Throwable> {
    private static final ClimateFailureLogger instance = new ClimateFailureLogger();

    private ClimateFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logClimateFailure(p0);
    }
}
