package com.prireto.jaguar.feature.home;

import android.location.Location;


/**
 * Passes each location, null included, to onLocationChanged. That method sends nothing when the
 * location or vehicle is missing.
 */
final class LocationHandler implements a.c.b_2
{
    private final HomePresenter presenter;

    private LocationHandler (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static a.c.b_2 create (HomePresenter presenter)
    {
        return new LocationHandler (presenter);
    }

    @Override
    public void call (Object result)
    {
        presenter.onLocationChanged ((Location) result);
    }
}
