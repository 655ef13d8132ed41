/*
 * Logs through logTemperatureFailure; attach uses it for errors on the view's temperature stream.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class TemperatureFailureLogger implements Action1<Throwable> {
    private static final TemperatureFailureLogger instance = new TemperatureFailureLogger();

    private TemperatureFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logTemperatureFailure(throwable);
    }
}
