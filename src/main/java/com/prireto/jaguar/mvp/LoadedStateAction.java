package com.prireto.jaguar.mvp;

/**
 * Passes each state to handleLoaded with the view fixed at creation.
 */
final class LoadedStateAction implements a.c.b_2<VehicleInfo> {

  private final VehiclePresenter presenter;
  private final VehicleView view;

  private LoadedStateAction(VehiclePresenter presenter, VehicleView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static a.c.b_2<VehicleInfo> create(VehiclePresenter presenter, VehicleView view) {
    return new LoadedStateAction(presenter, view);
  }

  @Override
  public void call(VehicleInfo vehicleInfo) {
    presenter.handleLoaded(view, vehicleInfo);
  }
}
