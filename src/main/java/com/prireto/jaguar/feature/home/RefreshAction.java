/*
 * Subscriber for the periodic refresh stream: each value that passes the refresh-due filter
 * triggers HomePresenter.onRefreshTick, which requests fresh vehicle status.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class RefreshAction implements Action1
{
    private final HomePresenter presenter;

    private RefreshAction (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create (HomePresenter presenter)
    {
        return new RefreshAction (presenter);
    }

    @Override
    public void call (Object result)
    {
        presenter.onRefreshTick ((Void) result);
    }
}
