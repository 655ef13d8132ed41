/*
 * Side-effect step in the vehicle stream: it hands each vehicle to handleVehicle, which stores its
 * VIN before the vehicle is mapped to climate state.
 */
package com.prireto.jaguar.feature.climatecontrol;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleUpdateAction implements Action1<CurrentVehicle> {
    private final ClimateControlPresenter presenter;

    private VehicleUpdateAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<CurrentVehicle> create(ClimateControlPresenter presenter) {
        return new VehicleUpdateAction(presenter);
    }

    @Override
    public void call(CurrentVehicle vehicle) {
        presenter.handleVehicle(vehicle);
    }
}
