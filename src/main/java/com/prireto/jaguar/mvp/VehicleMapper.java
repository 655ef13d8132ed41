/*
 * Stateless shared function that extracts the CurrentVehicle from a VehicleInfo; it returns null
 * for infos built from flags only.
 */
package com.prireto.jaguar.mvp;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Func1;

final class VehicleMapper implements Func1<VehicleInfo, CurrentVehicle> {
  private static final VehicleMapper instance = new VehicleMapper();

  private VehicleMapper() {

  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override public CurrentVehicle call(VehicleInfo vehicleInfo) {
    return vehicleInfo.getVehicle();
  }
}
