package com.prireto.jaguar.mvp;

/**
 * Passes each state to handleReady with the view fixed at creation.
 */
final class ReadyStateAction implements a.c.b_2<VehicleInfo> {

  private final VehiclePresenter presenter;
  private final VehicleView view;

  private ReadyStateAction(VehiclePresenter presenter, VehicleView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static a.c.b_2<VehicleInfo> create(VehiclePresenter presenter, VehicleView view) {
    return new ReadyStateAction(presenter, view);
  }

  @Override
  public void call(VehicleInfo vehicleInfo) {
    presenter.handleReady(view, vehicleInfo);
  }
}
