package com.prireto.jaguar.feature.location.map;

import a.c.b_2;

/**
 * Shared stateless instance that logs errors from the combined vehicle and map stream.
 */
final class ObserveErrorAction implements b_2 {

  private static final ObserveErrorAction instance = new ObserveErrorAction();

  private ObserveErrorAction() {
  }

  public static b_2 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    MapPresenter.logObserveError((Throwable) arg);
  }

}
