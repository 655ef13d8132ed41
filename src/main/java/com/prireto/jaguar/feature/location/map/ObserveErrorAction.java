/*
 * Single shared error callback for the vehicle-and-map stream; it casts the incoming value to
 * Throwable and logs it via MapPresenter.logObserveError.
 */
package com.prireto.jaguar.feature.location.map;

import rx.functions.Action1;

final class ObserveErrorAction implements Action1 {

  private static final ObserveErrorAction instance = new ObserveErrorAction();

  private ObserveErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    MapPresenter.logObserveError((Throwable) arg);
  }

}
