package com.prireto.jaguar.feature.home;


/**
 * Single stateless instance. In HomePresenter it logs errors from the location stream.
 */
final class ClimateErrorHandler implements a.c.b_2
{
    private static final ClimateErrorHandler INSTANCE = new ClimateErrorHandler ();

    private ClimateErrorHandler ()
    {

    }

    public static a.c.b_2 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logClimateError ((Throwable) result);
    }
}
