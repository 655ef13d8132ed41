/*
 * Side-effect callback bound to a presenter and a view that passes each vehicle info to
 * onStatusChanged; when the info reports loading, the presenter marks login as in progress and
 * tells the view it has loaded.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

import com.prireto.jaguar.feature.notsignedin.NotSignedInPresenter.NotSignedInView;
import com.prireto.jaguar.mvp.VehicleInfo;

final class LoginStatusAction implements Action1 {

  private final NotSignedInPresenter presenter;
  private final NotSignedInView view;

  private LoginStatusAction(NotSignedInPresenter presenter, NotSignedInView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static Action1 create(NotSignedInPresenter presenter, NotSignedInView view) {
    return new LoginStatusAction(presenter, view);
  }

  @Override
  public void call(Object arg) {
    presenter.onStatusChanged(view, (VehicleInfo) arg);
  }

}
