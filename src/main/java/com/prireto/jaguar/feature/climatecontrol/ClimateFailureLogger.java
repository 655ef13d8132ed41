/*
 * Logs a Throwable through logClimateFailure; attach uses the one shared instance for errors on
 * the resume relay.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class ClimateFailureLogger implements Action1<Throwable> {
    private static final ClimateFailureLogger instance = new ClimateFailureLogger();

    private ClimateFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logClimateFailure(throwable);
    }
}
