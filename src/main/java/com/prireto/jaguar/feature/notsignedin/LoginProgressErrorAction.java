package com.prireto.jaguar.feature.notsignedin;

import a.c.b_2;

/**
 * Shared stateless handler that logs errors from the login-in-progress stream.
 */
final class LoginProgressErrorAction implements b_2 {

  private static final LoginProgressErrorAction instance = new LoginProgressErrorAction();

  private LoginProgressErrorAction() {
  }

  public static b_2 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.logLoginProgressError((Throwable) arg);
  }

}
