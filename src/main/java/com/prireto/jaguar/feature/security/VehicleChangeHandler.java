/*
 * Subscriber for the vehicle data stream in attach: each emitted CurrentVehicle is passed to
 * SecurityPresenter.onDataChanged, which binds it and reacts to lock-state changes; values of
 * other types fail the cast.
 */
package com.prireto.jaguar.feature.security;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleChangeHandler implements Action1 {

    private final SecurityPresenter presenter;

    private VehicleChangeHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SecurityPresenter presenter) {
        return new VehicleChangeHandler(presenter);
    }

    @Override
    public void call(Object vehicle) {
        presenter.onDataChanged((CurrentVehicle) vehicle);
    }
}
