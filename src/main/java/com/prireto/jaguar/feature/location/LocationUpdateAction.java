package com.prireto.jaguar.feature.location;

import android.location.Location;

import rx.functions.Action1;

/**
 * Action that sends each received location to the presenter.
 */
final class LocationUpdateAction implements Action1 {
    private final LocationPresenter presenter;

    private LocationUpdateAction(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LocationPresenter presenter) {
        return new LocationUpdateAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Throws ClassCastException if the stream emits anything but a Location.
        presenter.onLocationReceived((Location) o);
    }
}
