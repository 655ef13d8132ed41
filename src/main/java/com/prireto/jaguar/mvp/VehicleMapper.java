package com.prireto.jaguar.mvp;

import jlr.sharedlib.model.CurrentVehicle;

final class VehicleMapper implements a.c.e<VehicleInfo, CurrentVehicle> {
  private static final VehicleMapper instance = new VehicleMapper();

  private VehicleMapper() {

  }

  public static a.c.e getInstance() {
    return instance;
  }

  @Override public CurrentVehicle call(VehicleInfo vehicleInfo) {
    // Can return null: the flags-only VehicleInfo constructor stores no vehicle.
    return vehicleInfo.getVehicle();
  }
}
