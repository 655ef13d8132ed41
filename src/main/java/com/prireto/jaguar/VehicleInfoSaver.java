package com.prireto.jaguar;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Persists each VehicleInfo it receives through App.saveVehicleInfo.
 */
final class VehicleInfoSaver implements a.c.b_2<VehicleInfo> {
  private final App app;

  private VehicleInfoSaver(App app) {
    this.app = app;
  }

  public static a.c.b_2<VehicleInfo> create(App myApplication) {
    return new VehicleInfoSaver(myApplication);
  }

  @Override public void call(VehicleInfo vehicleInfo) {
    app.saveVehicleInfo(vehicleInfo);
  }
}
