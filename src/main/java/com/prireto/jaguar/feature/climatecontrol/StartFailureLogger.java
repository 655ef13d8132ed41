/*
 * Logs through logStartFailure; attach uses it for errors on the view's stop-request stream.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class StartFailureLogger implements Action1<Throwable> {
    private static final StartFailureLogger instance = new StartFailureLogger();

    private StartFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logStartFailure(throwable);
    }
}
