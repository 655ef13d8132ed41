package com.prireto.jaguar.feature.climatecontrol;

/**
 * Error handler for refreshes that logs through logSectionLoadFailure.
 */
final class SectionLoadFailureLogger implements a.c.b_2<Throwable> {
    private static final SectionLoadFailureLogger instance = new SectionLoadFailureLogger();

    private SectionLoadFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logSectionLoadFailure(p0);
    }
}
