/*
 * Side-effect callback bound to a presenter that passes each distinct vehicle to trackVehicle,
 * which reconnects if needed and reports the screen to analytics once.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

import jlr.sharedlib.model.CurrentVehicle;

final class VehicleDataAction implements Action1 {

  private final NotSignedInPresenter presenter;

  private VehicleDataAction(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(NotSignedInPresenter presenter) {
    return new VehicleDataAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.trackVehicle((CurrentVehicle) arg);
  }

}
