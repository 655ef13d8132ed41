package com.prireto.jaguar.feature.home;


/**
 * Hands each 10-second tick to showUpdatedTime with the view fixed at creation.
 */
final class UpdateTimeAction implements a.c.b_2
{
    private final HomePresenter presenter;
    private final HomePresenter.HomeView view;

    private UpdateTimeAction (HomePresenter presenter, HomePresenter.HomeView view)
    {
        this.presenter = presenter;
        this.view = view;
    }

    public static a.c.b_2 create (HomePresenter presenter, HomePresenter.HomeView view)
    {
        return new UpdateTimeAction (presenter, view);
    }

    @Override
    public void call (Object result)
    {
        presenter.showUpdatedTime (view, (Long) result);
    }
}
