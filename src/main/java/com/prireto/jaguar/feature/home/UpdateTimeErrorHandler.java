/*
 * Shared stateless error callback for the ten-second last-updated stream; it casts the error to
 * Throwable and logs it through HomePresenter.logUpdateTimeError.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class UpdateTimeErrorHandler implements Action1
{
    private static final UpdateTimeErrorHandler INSTANCE = new UpdateTimeErrorHandler ();

    private UpdateTimeErrorHandler ()
    {

    }

    public static Action1 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logUpdateTimeError ((Throwable) result);
    }
}
