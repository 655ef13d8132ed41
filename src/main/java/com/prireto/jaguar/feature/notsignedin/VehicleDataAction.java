package com.prireto.jaguar.feature.notsignedin;

import a.c.b_2;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Sends the not-signed-in analytics for each vehicle, though the presenter reports only the first.
 */
final class VehicleDataAction implements b_2 {

  private final NotSignedInPresenter presenter;

  private VehicleDataAction(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(NotSignedInPresenter presenter) {
    return new VehicleDataAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.trackVehicle((CurrentVehicle) arg);
  }

}
