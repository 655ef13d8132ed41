package com.prireto.jaguar.feature.security;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Casts each value to CurrentVehicle for onDataChanged. Any other type throws ClassCastException.
 */
final class VehicleChangeHandler implements a.c.b_2 {

    private final SecurityPresenter presenter;

    private VehicleChangeHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(SecurityPresenter presenter) {
        return new VehicleChangeHandler(presenter);
    }

    @Override
    public void call(Object vehicle) {
        presenter.onDataChanged(((CurrentVehicle) vehicle));
    }
}
