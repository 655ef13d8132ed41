/*
 * Singleton onNext handler for the vehicle-loading subscription. It passes each CurrentVehicle to
 * PinEntryPresenter.onVehicleIgnored, which does nothing, because VehicleLoadedConsumer has
 * already stored the VIN in doOnNext.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class EmptyVehicleConsumer implements Action1 {
    private static final EmptyVehicleConsumer INSTANCE = new EmptyVehicleConsumer();

    private EmptyVehicleConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.onVehicleIgnored((CurrentVehicle) o);
    }
}
