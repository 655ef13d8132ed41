/*
 * Side-effect action bound to one view: each attached-signal emission it sees calls
 * HomePresenter.showLoading, which makes that view show its progress spinner.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class ShowProgressAction implements Action1
{
    private final HomePresenter.HomeView view;

    private ShowProgressAction (HomePresenter.HomeView view)
    {
        this.view = view;
    }

    public static Action1 create (HomePresenter.HomeView view)
    {
        return new ShowProgressAction (view);
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.showLoading (view, (Void) result);
    }
}
