/*
 * Shared error callback for the login-in-progress stream; it casts the error to Throwable and logs
 * it via NotSignedInPresenter.logLoginProgressError.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

final class LoginProgressErrorAction implements Action1 {

  private static final LoginProgressErrorAction instance = new LoginProgressErrorAction();

  private LoginProgressErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.logLoginProgressError((Throwable) arg);
  }

}
