package com.prireto.jaguar.feature.home;


/**
 * Single stateless instance. It logs errors from the vehicle load stream.
 */
final class InitErrorHandler implements a.c.b_2
{
    private static final InitErrorHandler INSTANCE = new InitErrorHandler ();

    private InitErrorHandler ()
    {

    }

    public static a.c.b_2 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logInitError ((Throwable) result);
    }
}
