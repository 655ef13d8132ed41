/*
 * RxJava callback bound to one HomePresenter: each Long value it receives is unboxed and passed to
 * the presenter's onTick, which updates the location item's selection.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Action1;


final class ElapsedTimeHandler implements Action1
{
    private final HomePresenter presenter;

    private ElapsedTimeHandler (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create (HomePresenter presenter)
    {
        return new ElapsedTimeHandler (presenter);
    }

    @Override
    public void call (Object result)
    {
        // Unboxing throws NullPointerException if the stream ever emits null.
        presenter.onTick ((Long) result);
    }
}
