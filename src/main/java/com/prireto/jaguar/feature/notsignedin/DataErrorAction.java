package com.prireto.jaguar.feature.notsignedin;

import a.c.b_2;

/**
 * Shared stateless handler that logs errors from the vehicle data stream.
 */
final class DataErrorAction implements b_2 {

  private static final DataErrorAction instance = new DataErrorAction();

  private DataErrorAction() {
  }

  public static b_2 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.logDataError((Throwable) arg);
  }

}
