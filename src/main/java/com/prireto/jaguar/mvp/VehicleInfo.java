/*
 * Immutable snapshot of vehicle state: an optional CurrentVehicle plus loading and loaded flags.
 * The vehicle constructor sets both flags false, so the result is idle; the flag-only constructor
 * leaves the vehicle null.
 */
package com.prireto.jaguar.mvp;

import jlr.sharedlib.model.CurrentVehicle;

public class VehicleInfo {

  private final CurrentVehicle vehicle;
  private final boolean loading;
  private final boolean loaded;

  public VehicleInfo(CurrentVehicle vehicle) {
    this(vehicle, false, false);
  }

  private VehicleInfo(CurrentVehicle vehicle, boolean loading, boolean loaded) {
    this.vehicle = vehicle;
    this.loading = loading;
    this.loaded = loaded;
  }

  public VehicleInfo(boolean loading, boolean loaded) {
    this(null, loading, loaded);
  }

  public boolean isIdle() {
    // Examples: (false, true) is not idle, while (false, false) is idle even with a null vehicle.
    return !loading && !loaded;
  }

  public CurrentVehicle getVehicle() {
    return vehicle;
  }

  public boolean isLoading() {
    return loading;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
