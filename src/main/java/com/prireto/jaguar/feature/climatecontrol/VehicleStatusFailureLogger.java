package com.prireto.jaguar.feature.climatecontrol;

/**
 * Error handler for the status-request chain that logs through logVehicleStatusFailure.
 */
final class VehicleStatusFailureLogger implements a.c.b_2<Throwable> {
    private static final VehicleStatusFailureLogger instance = new VehicleStatusFailureLogger();

    private VehicleStatusFailureLogger() {
    }

    public static a.c.b_2<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable p0) {
        ClimateControlPresenter.logVehicleStatusFailure(p0);
    }
}
