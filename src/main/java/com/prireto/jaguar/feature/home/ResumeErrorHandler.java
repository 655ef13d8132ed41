package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


/**
 * Single stateless instance. It logs errors from the refresh-on-resume stream.
 */
final class ResumeErrorHandler implements Action1
{
    private static final ResumeErrorHandler INSTANCE = new ResumeErrorHandler ();

    private ResumeErrorHandler ()
    {

    }

    public static Action1 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.logResumeError ((Throwable) result);
    }
}
