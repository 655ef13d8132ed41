package com.prireto.jaguar.feature.home;


/**
 * Shows the spinner for each value it receives. The value itself is ignored.
 */
final class ShowProgressAction implements a.c.b_2
{
    private final HomePresenter.HomeView view;

    private ShowProgressAction (HomePresenter.HomeView view)
    {
        this.view = view;
    }

    public static a.c.b_2 create (HomePresenter.HomeView view)
    {
        return new ShowProgressAction (view);
    }

    @Override
    public void call (Object result)
    {
        HomePresenter.showLoading (view, (Void) result);
    }
}
