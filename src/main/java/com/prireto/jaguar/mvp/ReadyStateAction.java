/*
 * Side-effect action that binds one presenter and one view. It hands each VehicleInfo to
 * presenter.handleReady, which notifies the view only for a loaded state.
 */
package com.prireto.jaguar.mvp;

import rx.functions.Action1;

final class ReadyStateAction implements Action1<VehicleInfo> {

  private final VehiclePresenter presenter;
  private final VehicleView view;

  private ReadyStateAction(VehiclePresenter presenter, VehicleView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static Action1<VehicleInfo> create(VehiclePresenter presenter, VehicleView view) {
    return new ReadyStateAction(presenter, view);
  }

  @Override
  public void call(VehicleInfo vehicleInfo) {
    presenter.handleReady(view, vehicleInfo);
  }
}
