/*
 * Singleton RxJava error callback that casts the received object to Throwable and passes it to
 * FuelPresenter.logError.
 */
package com.prireto.jaguar.feature.fuel;

import rx.functions.Action1;

final class LogErrorAction implements Action1 {
    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p) {
        FuelPresenter.logError((Throwable) p);
    }
}
