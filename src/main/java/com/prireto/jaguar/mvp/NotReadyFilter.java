package com.prireto.jaguar.mvp;

/**
 * Lets states through until the presenter has reported ready.
 */
final class NotReadyFilter implements a.c.e<VehicleInfo, Boolean> {
  private final VehiclePresenter presenter;

  private NotReadyFilter(VehiclePresenter presenter) {
    this.presenter = presenter;
  }

  public static a.c.e create(VehiclePresenter presenter) {
    return new NotReadyFilter(presenter);
  }

  @Override
  public Boolean call(VehicleInfo vehicleInfo) {
    return presenter.isNotReady(vehicleInfo);
  }
}
