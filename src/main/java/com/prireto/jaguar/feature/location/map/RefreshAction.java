/*
 * Per-view callback that forwards each data-changed signal to MapPresenter.refreshView, which
 * calls onRefresh on the view held here.
 */
package com.prireto.jaguar.feature.location.map;

import rx.functions.Action1;

final class RefreshAction implements Action1 {

  private final MapPresenter.MapView view;

  private RefreshAction(MapPresenter.MapView view) {
    this.view = view;
  }

  public static Action1 create(MapPresenter.MapView view) {
    return new RefreshAction(view);
  }

  @Override
  public void call(Object arg) {
    MapPresenter.refreshView(view, (Void) arg);
  }

}
