/*
 * Runnable that FuelActivity.showVehicle posts with a delay for vehicles that are not battery
 * electric. It keeps the activity and the vehicle it was created with, and when it runs it draws
 * that vehicle's fuel level on the gauge.
 */
package com.prireto.jaguar.feature.fuel;

import jlr.sharedlib.model.CurrentVehicle;

final class ShowFuelLevelTask implements Runnable {
    private final CurrentVehicle vehicle;
    private final FuelActivity activity;

    private ShowFuelLevelTask(FuelActivity activity, CurrentVehicle vehicle) {
        this.activity = activity;
        this.vehicle = vehicle;
    }

    public static Runnable create(FuelActivity activity, CurrentVehicle vehicle){
        return new ShowFuelLevelTask(activity, vehicle);
    }

    @Override
    public void run() {
        activity.showFuelLevel(vehicle);
    }
}
