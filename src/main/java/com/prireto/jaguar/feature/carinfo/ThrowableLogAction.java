/*
 * Stateless shared RxJava error handler that casts each argument to Throwable and passes it to
 * CarInfoPresenter.logDataError.
 */
package com.prireto.jaguar.feature.carinfo;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1
{
    private static final ThrowableLogAction INSTANCE =
            new ThrowableLogAction();

    private ThrowableLogAction()
    {
    }

    public static Action1 getInstance()
    {
        return INSTANCE;
    }

    @Override public void call(Object throwable)
    {
        // A non-Throwable argument throws ClassCastException.
        CarInfoPresenter.logDataError((Throwable) throwable);
    }
}
