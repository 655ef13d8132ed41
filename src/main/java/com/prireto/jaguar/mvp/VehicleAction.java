package com.prireto.jaguar.mvp;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Passes each vehicle to handleVehicle, which sends analytics only once.
 */
final class VehicleAction implements a.c.b_2<CurrentVehicle> {

  private final VehiclePresenter presenter;

  private VehicleAction(VehiclePresenter presenter) {
    this.presenter = presenter;
  }

  public static a.c.b_2<CurrentVehicle> create(VehiclePresenter presenter) {
    return new VehicleAction(presenter);
  }

  @Override
  public void call(CurrentVehicle currentVehicle) {
    presenter.handleVehicle(currentVehicle);
  }
}
