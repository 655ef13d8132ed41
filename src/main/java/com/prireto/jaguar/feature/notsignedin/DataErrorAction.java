/*
 * Shared error callback for the vehicle data stream of the not-signed-in screen; it logs the
 * Throwable via NotSignedInPresenter.logDataError.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Action1;

final class DataErrorAction implements Action1 {

  private static final DataErrorAction instance = new DataErrorAction();

  private DataErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    NotSignedInPresenter.logDataError((Throwable) arg);
  }

}
