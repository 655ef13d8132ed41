/*
 * doOnNext step of the vehicle-loading stream in PinEntryPresenter.attach. It casts each item to
 * CurrentVehicle and calls storeVin, so the presenter's VIN follows the latest vehicle emitted.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleLoadedConsumer implements Action1 {
    private final PinEntryPresenter presenter;

    private VehicleLoadedConsumer(PinEntryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PinEntryPresenter presenter) {
        return new VehicleLoadedConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.storeVin((CurrentVehicle) o);
    }
}
