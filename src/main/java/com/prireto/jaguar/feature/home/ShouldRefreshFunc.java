/*
 * Filter predicate for the refresh stream; it ignores the emitted value and returns
 * HomePresenter.isRefreshDue, which is true once a minute has passed since the last request.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Func1;


final class ShouldRefreshFunc implements Func1
{
    private final HomePresenter presenter;

    private ShouldRefreshFunc (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Func1 create (HomePresenter presenter)
    {
        return new ShouldRefreshFunc (presenter);
    }

    @Override
    public Object call (Object aVoid)
    {
        return presenter.isRefreshDue ((Void) aVoid);
    }
}
