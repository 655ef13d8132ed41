/*
 * Shared stateless RxJava error callback that casts whatever it receives to Throwable and hands it
 * to HomePresenter's climate error logger.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class ClimateErrorHandler implements Action1
{
    private static final ClimateErrorHandler INSTANCE = new ClimateErrorHandler ();

    private ClimateErrorHandler ()
    {

    }

    public static Action1 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        // The cast assumes only stream errors reach this callback.
        HomePresenter.logClimateError ((Throwable) result);
    }
}
