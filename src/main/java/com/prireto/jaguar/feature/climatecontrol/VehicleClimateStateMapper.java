/*
 * Stateless mapper from a vehicle to its remote climate control state. attach uses the one shared
 * instance after the VIN has been stored.
 */
package com.prireto.jaguar.feature.climatecontrol;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleRemoteClimateControlState;
import rx.functions.Func1;

final class VehicleClimateStateMapper implements Func1<CurrentVehicle, VehicleRemoteClimateControlState> {
    private static final VehicleClimateStateMapper instance = new VehicleClimateStateMapper();

    private VehicleClimateStateMapper() {
    }

    public static Func1<CurrentVehicle, VehicleRemoteClimateControlState> getInstance() {
        return instance;
    }

    public VehicleRemoteClimateControlState call(CurrentVehicle vehicle) {
        return vehicle.getClimateControlState();
    }
}
