package com.prireto.jaguar.feature.notsignedin;

import a.c.b_2;

/**
 * Shared stateless handler that logs errors from the open-on-phone click stream.
 */
final class LoginRequestErrorAction implements b_2 {

  private static final LoginRequestErrorAction instance = new LoginRequestErrorAction();

  private LoginRequestErrorAction() {
  }

  public static b_2 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.logLoginRequestError((Throwable) arg);
  }

}
