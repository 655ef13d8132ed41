package com.prireto.jaguar.feature.home;


/**
 * Single stateless instance. It logs errors from the refresh-on-resume stream.
 */
final class ResumeErrorHandler implements a.c.b_2
{
    private static final ResumeErrorHandler INSTANCE = new ResumeErrorHandler ();

    private ResumeErrorHandler ()
    {

    }

    public static a.c.b_2 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logResumeError ((Throwable) result);
    }
}
