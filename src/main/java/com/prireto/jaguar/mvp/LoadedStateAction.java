/*
 * Side-effect action that binds one presenter and one view. It hands each VehicleInfo to
 * presenter.handleLoaded, which notifies the view only for a loading state.
 */
package com.prireto.jaguar.mvp;

import rx.functions.Action1;

final class LoadedStateAction implements Action1<VehicleInfo> {

  private final VehiclePresenter presenter;
  private final VehicleView view;

  private LoadedStateAction(VehiclePresenter presenter, VehicleView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static Action1<VehicleInfo> create(VehiclePresenter presenter, VehicleView view) {
    return new LoadedStateAction(presenter, view);
  }

  @Override
  public void call(VehicleInfo vehicleInfo) {
    presenter.handleLoaded(view, vehicleInfo);
  }
}
