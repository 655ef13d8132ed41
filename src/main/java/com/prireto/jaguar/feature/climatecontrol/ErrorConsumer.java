/*
 * Stateless singleton error handler: each value is cast to Throwable and passed to
 * ClimateControlPresenter.logPinFailure, so a non-Throwable value fails the cast.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ClimateControlPresenter.logPinFailure((Throwable) o);
    }
}
