/*
 * Consumes vehicle-and-map pairs: it casts each item, unchecked, to a Pair of CurrentVehicle and
 * GoogleMap and hands it with the view captured at creation to the static
 * LocationPresenter.onVehicleAndMapLoaded.
 */
package com.prireto.jaguar.feature.location;

import android.support.v4.util.Pair;

import com.google.android.gms.maps.GoogleMap;

import jlr.sharedlib.model.CurrentVehicle;

import rx.functions.Action1;

final class ResultAction implements Action1 {
    private final LocationPresenter.LocationView subject;

    private ResultAction(LocationPresenter.LocationView subject) {
        this.subject = subject;
    }

    public static Action1 create(LocationPresenter.LocationView subject) {
        return new ResultAction(subject);
    }

    @Override
    public void call(Object o) {
        LocationPresenter.onVehicleAndMapLoaded(subject, ((Pair<CurrentVehicle, GoogleMap>) o));
    }
}
