package com.prireto.jaguar.feature.notsignedin;

import a.c.e;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Keeps an update only while the presenter has not yet seen a loading state.
 */
final class LoginFilter implements e {

  private final NotSignedInPresenter presenter;

  private LoginFilter(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  public static e create(NotSignedInPresenter presenter) {
    return new LoginFilter(presenter);
  }

  @Override
  public Object call(Object arg) {
    return presenter.isNotLoggingIn((VehicleInfo) arg);
  }

}
