/*
 * Filter that passes any value while the presenter has not yet notified loading. It ignores the
 * value and reads only presenter state.
 */
package com.prireto.jaguar.mvp;

import rx.functions.Func1;

final class NotLoadedFilter implements Func1<VehicleInfo, Boolean> {

  private final VehiclePresenter presenter;

  private NotLoadedFilter(VehiclePresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(VehiclePresenter presenter) {
    return new NotLoadedFilter(presenter);
  }

  @Override public Boolean call(VehicleInfo vehicleInfo) {
    return presenter.isNotLoaded(vehicleInfo);
  }
}
