package com.prireto.jaguar.feature.location.map;

import a.c.b_2;

/**
 * Adapts a stream callback to MapPresenter.refreshView for one view. The argument itself is
 * ignored.
 */
final class RefreshAction implements b_2 {

  private final MapPresenter.MapView view;

  private RefreshAction(MapPresenter.MapView view) {
    this.view = view;
  }

  public static b_2 create(MapPresenter.MapView view) {
    return new RefreshAction(view);
  }

  @Override
  public void call(Object arg) {
    MapPresenter.refreshView(view, (Void) arg);
  }

}
