/*
 * Logs through logStopFailure; attach uses it for errors on the view's start-click stream.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class StopFailureLogger implements Action1<Throwable> {
    private static final StopFailureLogger instance = new StopFailureLogger();

    private StopFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logStopFailure(throwable);
    }
}
