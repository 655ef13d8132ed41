package com.prireto.jaguar.feature.home;


/**
 * Sends a vehicle status request for each value that passed the one-minute check.
 */
final class RefreshAction implements a.c.b_2
{
    private final HomePresenter presenter;

    private RefreshAction (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static a.c.b_2 create (HomePresenter presenter)
    {
        return new RefreshAction (presenter);
    }

    @Override
    public void call (Object result)
    {
        presenter.onRefreshTick ((Void) result);
    }
}
