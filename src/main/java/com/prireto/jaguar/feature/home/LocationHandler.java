/*
 * Receives each location emitted by the tracker's subject and passes it to
 * HomePresenter.onLocationChanged, which sends it to the watch only when a vehicle state is known.
 */
package com.prireto.jaguar.feature.home;

import android.location.Location;
import rx.functions.Action1;


final class LocationHandler implements Action1
{
    private final HomePresenter presenter;

    private LocationHandler (HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create (HomePresenter presenter)
    {
        return new LocationHandler (presenter);
    }

    @Override
    public void call (Object result)
    {
        presenter.onLocationChanged ((Location) result);
    }
}
