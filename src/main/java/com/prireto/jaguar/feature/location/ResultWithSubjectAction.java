/*
 * Pair consumer bound to a presenter instance: each item is cast, without a runtime check of the
 * pair's element types, to a Pair of CurrentVehicle and GoogleMap and passed with the captured
 * view to the presenter's showVehicleState.
 */
package com.prireto.jaguar.feature.location;

import android.support.v4.util.Pair;

import com.google.android.gms.maps.GoogleMap;

import jlr.sharedlib.model.CurrentVehicle;

import rx.functions.Action1;

final class ResultWithSubjectAction implements Action1 {
    private final LocationPresenter presenter;
    private final LocationPresenter.LocationView subject;

    private ResultWithSubjectAction(LocationPresenter presenter, LocationPresenter.LocationView subject) {
        this.presenter = presenter;
        this.subject = subject;
    }

    public static Action1 create(LocationPresenter presenter, LocationPresenter.LocationView subject) {
        return new ResultWithSubjectAction(presenter, subject);
    }

    @Override
    public void call(Object o) {
        presenter.showVehicleState(subject, ((Pair<CurrentVehicle, GoogleMap>) o));
    }
}
