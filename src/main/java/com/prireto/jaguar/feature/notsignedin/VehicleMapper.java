/*
 * Shared mapping function that replaces each vehicle info with its vehicle for the distinct check
 * and the navigation that follow.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Func1;

import com.prireto.jaguar.mvp.VehicleInfo;

final class VehicleMapper implements Func1 {

  private static final VehicleMapper instance = new VehicleMapper();

  private VehicleMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object arg) {
    return ((VehicleInfo) arg).getVehicle();
  }

}
