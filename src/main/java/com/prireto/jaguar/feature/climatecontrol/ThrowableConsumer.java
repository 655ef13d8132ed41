/*
 * Stateless singleton error handler that casts each value to Throwable and hands it to
 * ClimateControlPresenter.logDataFailure, so every subscriber shares one instance.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class ThrowableConsumer implements Action1 {
    private static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ClimateControlPresenter.logDataFailure((Throwable) o);
    }
}
