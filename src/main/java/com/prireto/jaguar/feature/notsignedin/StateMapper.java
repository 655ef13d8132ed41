/*
 * Shared filter predicate that keeps only vehicle info that reports idle, so the not-signed-in
 * stream skips other states before it reads the vehicle.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Func1;

import com.prireto.jaguar.mvp.VehicleInfo;

final class StateMapper implements Func1 {

  private static final StateMapper instance = new StateMapper();

  private StateMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object arg) {
    return ((VehicleInfo) arg).isIdle();
  }

}
