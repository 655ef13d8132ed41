/*
 * RxJava callback bound to one FuelView. Each emitted object is cast to CurrentVehicle and passed
 * to showVehicle; an object of any other type throws ClassCastException.
 */
package com.prireto.jaguar.feature.fuel;

import rx.functions.Action1;

import jlr.sharedlib.model.CurrentVehicle;

final class ShowVehicleAction implements Action1 {
    private final FuelPresenter.FuelView view;

    private ShowVehicleAction(FuelPresenter.FuelView view) {
        this.view = view;
    }

    public static Action1 create(FuelPresenter.FuelView view) {
        return new ShowVehicleAction(view);
    }

    @Override
    public void call(Object p) {
        view.showVehicle((CurrentVehicle) p);
    }
}
