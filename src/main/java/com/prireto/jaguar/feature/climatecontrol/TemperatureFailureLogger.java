package com.prireto.jaguar.feature.climatecontrol;

/**
 * Shared stateless error handler for temperatureChanges that logs through logTemperatureFailure.
 */
final class TemperatureFailureLogger implements a.c.b_2<Throwable> {
    private static final TemperatureFailureLogger instance = new TemperatureFailureLogger();

    private TemperatureFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logTemperatureFailure(p0);
    }
}
