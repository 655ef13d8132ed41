package com.prireto.jaguar.feature.home;


/**
 * Single stateless instance. It logs errors from the 10-second last-updated stream.
 */
final class UpdateTimeErrorHandler implements a.c.b_2
{
    private static final UpdateTimeErrorHandler INSTANCE = new UpdateTimeErrorHandler ();

    private UpdateTimeErrorHandler ()
    {

    }

    public static a.c.b_2 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logUpdateTimeError ((Throwable) result);
    }
}
