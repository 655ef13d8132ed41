package com.prireto.jaguar.feature.home;


/**
 * Unboxes each Long from the ticker for onTick. A null value would throw here.
 */
final class ElapsedTimeHandler implements a.c.b_2
{
    private final HomePresenter presenter;

    private ElapsedTimeHandler (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static a.c.b_2 create (HomePresenter presenter)
    {
        return new ElapsedTimeHandler (presenter);
    }

    @Override
    public void call (Object result)
    {
        presenter.onTick (((Long) result).longValue ());
    }
}
