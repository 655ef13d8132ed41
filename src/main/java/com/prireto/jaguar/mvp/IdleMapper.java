/*
 * Stateless shared predicate that is true when a VehicleInfo is neither loading nor loaded.
 */
package com.prireto.jaguar.mvp;

import rx.functions.Func1;

final class IdleMapper implements Func1<VehicleInfo, Boolean> {

  private static final IdleMapper instance = new IdleMapper();

  private IdleMapper() {

  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override public Boolean call(VehicleInfo vehicleInfo) {
    return vehicleInfo.isIdle();
  }
}
