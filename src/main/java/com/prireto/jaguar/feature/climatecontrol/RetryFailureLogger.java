package com.prireto.jaguar.feature.climatecontrol;

/**
 * Shared stateless instance that sends each error to logStartRetryFailure.
 */
final class RetryFailureLogger implements a.c.b_2<Throwable> {
    private static final RetryFailureLogger instance = new RetryFailureLogger();

    private RetryFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logStartRetryFailure(p0);
    }
}
