/*
 * Logs a Throwable through logStartRetryFailure; attach uses it for errors on the view's
 * start-request stream.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class RetryFailureLogger implements Action1<Throwable> {
    private static final RetryFailureLogger instance = new RetryFailureLogger();

    private RetryFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logStartRetryFailure(throwable);
    }
}
