package com.prireto.jaguar.feature.notsignedin;

import a.c.b_2;

/**
 * Each open-on-phone click it receives sends a login request through the presenter.
 */
final class DataChangedAction implements b_2 {

  private final NotSignedInPresenter presenter;

  private DataChangedAction(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(NotSignedInPresenter presenter) {
    return new DataChangedAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.requestLogin((Void) arg);
  }

}
