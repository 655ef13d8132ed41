package com.prireto.jaguar.feature.notsignedin;

import a.c.b_2;

import com.prireto.jaguar.feature.notsignedin.NotSignedInPresenter.NotSignedInView;

/**
 * Shows or hides the login spinner on the bound view for each boolean from the progress source.
 */
final class LoginProgressAction implements b_2 {

  private final NotSignedInView view;

  private LoginProgressAction(NotSignedInView view) {
    this.view = view;
  }

  public static b_2 create(NotSignedInView view) {
    return new LoginProgressAction(view);
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.updateLoginProgress(view, (Boolean) arg);
  }

}
