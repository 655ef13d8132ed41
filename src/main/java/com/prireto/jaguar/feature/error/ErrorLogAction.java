package com.prireto.jaguar.feature.error;

import a.c.b_2;

/**
 * Stateless shared instance that forwards each failure to ErrorPresenter.logError.
 */
final class ErrorLogAction implements b_2 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p) {
        ErrorPresenter.logError((Throwable) p);
    }
}
