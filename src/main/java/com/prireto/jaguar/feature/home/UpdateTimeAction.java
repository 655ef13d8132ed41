/*
 * Adapts an untyped Action1 to the presenter: each item it receives is passed on, together with
 * the fixed view, to showUpdatedTime.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


/**
 * Hands each 10-second tick to showUpdatedTime with the view fixed at creation.
 */
final class UpdateTimeAction implements Action1
{
    private final HomePresenter presenter;
    private final HomePresenter.HomeView view;

    private UpdateTimeAction (HomePresenter presenter, HomePresenter.HomeView view)
    {
        this.presenter = presenter;
        this.view = view;
    }

    public static Action1 create (HomePresenter presenter, HomePresenter.HomeView view)
    {
        return new UpdateTimeAction (presenter, view);
    }

    @Override
    public void call (Object result)
    {
        // The cast throws ClassCastException for any item that is not a Long.
        presenter.showUpdatedTime (view, (Long) result);
    }
}
