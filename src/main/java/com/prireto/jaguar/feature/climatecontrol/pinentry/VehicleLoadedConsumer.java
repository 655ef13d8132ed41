package com.prireto.jaguar.feature.climatecontrol.pinentry;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Records the VIN of each loaded vehicle, so later verify requests carry it.
 */
final class VehicleLoadedConsumer implements a.c.b_2 {
    private final PinEntryPresenter presenter;

    private VehicleLoadedConsumer(PinEntryPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(PinEntryPresenter presenter) {
        return new VehicleLoadedConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.storeVin((CurrentVehicle) o);
    }
}
