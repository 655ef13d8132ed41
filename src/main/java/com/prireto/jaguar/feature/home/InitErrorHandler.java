/*
 * Shared stateless error callback for the initial vehicle-loading stream; it casts the error to
 * Throwable and logs it through HomePresenter.logInitError.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class InitErrorHandler implements Action1
{
    private static final InitErrorHandler INSTANCE = new InitErrorHandler ();

    private InitErrorHandler ()
    {

    }

    public static Action1 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logInitError ((Throwable) result);
    }
}
