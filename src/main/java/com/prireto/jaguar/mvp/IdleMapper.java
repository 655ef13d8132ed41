package com.prireto.jaguar.mvp;

final class IdleMapper implements a.c.e<VehicleInfo, Boolean> {

  private static final IdleMapper instance = new IdleMapper();

  private IdleMapper() {

  }

  public static a.c.e getInstance() {
    return instance;
  }

  @Override public Boolean call(VehicleInfo vehicleInfo) {
    // True only when neither loading nor loaded is set.
    return vehicleInfo.isIdle();
  }
}
