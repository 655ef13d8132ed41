/*
 * Shared error callback for the open-on-phone click stream; it logs the Throwable via
 * NotSignedInPresenter.logLoginRequestError.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

final class LoginRequestErrorAction implements Action1 {

  private static final LoginRequestErrorAction instance = new LoginRequestErrorAction();

  private LoginRequestErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.logLoginRequestError((Throwable) arg);
  }

}
