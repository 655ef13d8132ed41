package com.prireto.jaguar.feature.climatecontrol.pinentry;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Consumes the vehicle with no effect. The VIN was already stored by VehicleLoadedConsumer.
 */
final class EmptyVehicleConsumer implements a.c.b_2 {
    private static final EmptyVehicleConsumer INSTANCE = new EmptyVehicleConsumer();

    private EmptyVehicleConsumer() {
    }

    public static a.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.onVehicleIgnored((CurrentVehicle) o);
    }
}
