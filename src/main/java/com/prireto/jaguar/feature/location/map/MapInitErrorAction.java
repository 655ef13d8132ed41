/*
 * Single shared Action1 that casts the error it receives to Throwable and logs it through
 * MapPresenter.logInitError.
 */
package com.prireto.jaguar.feature.location.map;

import rx.functions.Action1;

final class MapInitErrorAction implements Action1 {

  private static final MapInitErrorAction instance = new MapInitErrorAction();

  private MapInitErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    MapPresenter.logInitError((Throwable) arg);
  }

}
