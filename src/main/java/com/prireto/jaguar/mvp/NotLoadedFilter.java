package com.prireto.jaguar.mvp;

/**
 * Lets states through until the presenter has reported loading.
 */
final class NotLoadedFilter implements a.c.e<VehicleInfo, Boolean> {

  private final VehiclePresenter presenter;

  private NotLoadedFilter(VehiclePresenter presenter) {
    this.presenter = presenter;
  }

  public static a.c.e create(VehiclePresenter presenter) {
    return new NotLoadedFilter(presenter);
  }

  @Override public Boolean call(VehicleInfo vehicleInfo) {
    return presenter.isNotLoaded(vehicleInfo);
  }
}
