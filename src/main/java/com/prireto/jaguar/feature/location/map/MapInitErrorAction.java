package com.prireto.jaguar.feature.location.map;

import a.c.b_2;

/**
 * It is stateless, so one shared instance logs every map initialisation error.
 */
final class MapInitErrorAction implements b_2 {

  private static final MapInitErrorAction instance = new MapInitErrorAction();

  private MapInitErrorAction() {
  }

  public static b_2 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    MapPresenter.logInitError((Throwable) arg);
  }

}
