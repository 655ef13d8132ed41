/*
 * Runnable that FuelActivity.showVehicle posts with a delay for battery electric vehicles. It
 * keeps the activity and the vehicle it was created with. When it runs, it draws that vehicle's
 * charge state on the gauge.
 */
package com.prireto.jaguar.feature.fuel;

import jlr.sharedlib.model.CurrentVehicle;

final class ShowChargeLevelTask implements Runnable {
    private final CurrentVehicle vehicle;
    private final FuelActivity activity;

    private ShowChargeLevelTask(FuelActivity activity, CurrentVehicle vehicle) {
        this.activity = activity;
        this.vehicle = vehicle;
    }

    public static Runnable create(FuelActivity activity, CurrentVehicle vehicle){
        return new ShowChargeLevelTask(activity, vehicle);
    }

    @Override
    public void run() {
        activity.showChargeLevel(vehicle);
    }
}
