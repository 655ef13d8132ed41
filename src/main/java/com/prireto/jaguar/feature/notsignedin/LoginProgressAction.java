/*
 * Per-view callback that passes each login-in-progress flag to
 * NotSignedInPresenter.updateLoginProgress, which shows the spinner for true and hides it for
 * false.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

import com.prireto.jaguar.feature.notsignedin.NotSignedInPresenter.NotSignedInView;

final class LoginProgressAction implements Action1 {

  private final NotSignedInView view;

  private LoginProgressAction(NotSignedInView view) {
    this.view = view;
  }

  public static Action1 create(NotSignedInView view) {
    return new LoginProgressAction(view);
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.updateLoginProgress(view, (Boolean) arg);
  }

}
