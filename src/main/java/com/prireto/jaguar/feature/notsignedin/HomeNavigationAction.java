/*
 * Per-view callback that receives the vehicle that ends the not-signed-in data stream and calls
 * NotSignedInPresenter.navigateHome, which ignores the vehicle and opens the home screen.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

import com.prireto.jaguar.feature.notsignedin.NotSignedInPresenter.NotSignedInView;

import jlr.sharedlib.model.CurrentVehicle;

final class HomeNavigationAction implements Action1 {

  private final NotSignedInView view;

  private HomeNavigationAction(NotSignedInView view) {
    this.view = view;
  }

  public static Action1 create(NotSignedInView view) {
    return new HomeNavigationAction(view);
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.navigateHome(view, (CurrentVehicle) arg);
  }

}
