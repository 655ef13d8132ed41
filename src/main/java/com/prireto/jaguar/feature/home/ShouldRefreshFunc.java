package com.prireto.jaguar.feature.home;


/**
 * Lets a value through only when at least a minute has passed since the last status request.
 */
final class ShouldRefreshFunc implements a.c.e
{
    private final HomePresenter presenter;

    private ShouldRefreshFunc (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static a.c.e create (HomePresenter presenter)
    {
        return new ShouldRefreshFunc (presenter);
    }

    @Override
    public Object call (Object aVoid)
    {
        return presenter.isRefreshDue ((Void) aVoid);
    }
}
