/*
 * Action that hands each distinct vehicle from the presenter's pipeline to handleVehicle, which
 * reconnects if needed and sends analytics once.
 */
package com.prireto.jaguar.mvp;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleAction implements Action1<CurrentVehicle> {

  private final VehiclePresenter presenter;

  private VehicleAction(VehiclePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<CurrentVehicle> create(VehiclePresenter presenter) {
    return new VehicleAction(presenter);
  }

  @Override
  public void call(CurrentVehicle currentVehicle) {
    presenter.handleVehicle(currentVehicle);
  }
}
