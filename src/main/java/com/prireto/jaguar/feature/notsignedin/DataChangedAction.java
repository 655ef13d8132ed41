/*
 * Callback bound to one presenter that turns each open-on-phone click signal into a login request
 * via NotSignedInPresenter.requestLogin.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

final class DataChangedAction implements Action1 {

  private final NotSignedInPresenter presenter;

  private DataChangedAction(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(NotSignedInPresenter presenter) {
    return new DataChangedAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.requestLogin((Void) arg);
  }

}
