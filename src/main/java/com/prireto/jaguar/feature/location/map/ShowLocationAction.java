/*
 * Per-view callback that takes each vehicle-and-map Pair from PairFunction and hands it to
 * MapPresenter.updateView, which unpacks it into showLocation on the held view.
 */
package com.prireto.jaguar.feature.location.map;

import rx.functions.Action1;

import android.support.v4.util.Pair;

final class ShowLocationAction implements Action1 {

  private final MapPresenter.MapView view;

  private ShowLocationAction(MapPresenter.MapView view) {
    this.view = view;
  }

  public static Action1 create(MapPresenter.MapView view) {
    return new ShowLocationAction(view);
  }

  @Override
  public void call(Object arg) {
    MapPresenter.updateView(view, (Pair) arg);
  }

}
