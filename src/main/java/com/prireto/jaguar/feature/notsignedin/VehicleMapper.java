package com.prireto.jaguar.feature.notsignedin;

import a.c.e;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Extracts the vehicle from an update, after the idle step.
 */
final class VehicleMapper implements e {

  private static final VehicleMapper instance = new VehicleMapper();

  private VehicleMapper() {
  }

  public static e getInstance() {
    return instance;
  }

  @Override
  public Object call(Object arg) {
    return ((VehicleInfo) arg).getVehicle();
  }

}
