/*
 * Logs through logVehicleStatusFailure; attach uses it for errors on the refresh-driven poll and
 * status request chain.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class VehicleStatusFailureLogger implements Action1<Throwable> {
    private static final VehicleStatusFailureLogger instance = new VehicleStatusFailureLogger();

    private VehicleStatusFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logVehicleStatusFailure(throwable);
    }
}
