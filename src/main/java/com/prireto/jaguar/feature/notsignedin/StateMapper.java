package com.prireto.jaguar.feature.notsignedin;

import a.c.e;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Returns the update's idle flag as a Boolean.
 */
final class StateMapper implements e {

  private static final StateMapper instance = new StateMapper();

  private StateMapper() {
  }

  public static e getInstance() {
    return instance;
  }

  @Override
  public Object call(Object arg) {
    return ((VehicleInfo) arg).isIdle();
  }

}
