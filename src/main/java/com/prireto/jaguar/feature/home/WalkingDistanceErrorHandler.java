/*
 * Shared stateless error callback that casts the received error to Throwable and logs it through
 * HomePresenter.logWalkingDistanceError; the presenter subscribes it to the ticker stream.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class WalkingDistanceErrorHandler implements Action1
{
    private static final WalkingDistanceErrorHandler INSTANCE = new WalkingDistanceErrorHandler ();

    private WalkingDistanceErrorHandler ()
    {

    }

    public static Action1 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logWalkingDistanceError ((Throwable) result);
    }
}
