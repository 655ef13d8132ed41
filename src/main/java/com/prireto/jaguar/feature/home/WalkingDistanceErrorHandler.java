package com.prireto.jaguar.feature.home;


/**
 * Single stateless instance. In HomePresenter it logs errors from the ticker stream.
 */
final class WalkingDistanceErrorHandler implements a.c.b_2
{
    private static final WalkingDistanceErrorHandler INSTANCE = new WalkingDistanceErrorHandler ();

    private WalkingDistanceErrorHandler ()
    {

    }

    public static a.c.b_2 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logWalkingDistanceError ((Throwable) result);
    }
}
