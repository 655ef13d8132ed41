/*
 * Action that passes each VehicleInfo it receives to App.saveVehicleInfo on the App instance it
 * was created with.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.mvp.VehicleInfo;
import rx.functions.Action1;

final class VehicleInfoSaver implements Action1<VehicleInfo> {
  private final App app;

  private VehicleInfoSaver(App app) {
    this.app = app;
  }

  public static Action1<VehicleInfo> create(App myApplication) {
    return new VehicleInfoSaver(myApplication);
  }

  @Override public void call(VehicleInfo vehicleInfo) {
    app.saveVehicleInfo(vehicleInfo);
  }
}
