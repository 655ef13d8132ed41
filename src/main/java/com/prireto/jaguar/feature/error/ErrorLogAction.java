/*
 * Singleton RxJava error callback that casts the received object to Throwable and passes it to
 * ErrorPresenter.logError.
 */
package com.prireto.jaguar.feature.error;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p) {
        ErrorPresenter.logError((Throwable) p);
    }
}
