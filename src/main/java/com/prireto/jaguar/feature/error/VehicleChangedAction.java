/*
 * Singleton RxJava callback that casts each emitted object to CurrentVehicle and passes it to
 * ErrorPresenter.onVehicleChanged. An object of any other type throws ClassCastException.
 */
package com.prireto.jaguar.feature.error;

import rx.functions.Action1;

import jlr.sharedlib.model.CurrentVehicle;

final class VehicleChangedAction implements Action1 {
    private static final VehicleChangedAction INSTANCE = new VehicleChangedAction();

    private VehicleChangedAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p) {
        ErrorPresenter.onVehicleChanged((CurrentVehicle) p);
    }
}
