/*
 * Shared combiner for combineLatest that casts the vehicle and the map and packs them into one
 * Pair, vehicle first, the order MapPresenter.updateView reads them back in.
 */
package com.prireto.jaguar.feature.location.map;

import rx.functions.Func2;

import android.support.v4.util.Pair;

import com.google.android.gms.maps.GoogleMap;

import jlr.sharedlib.model.CurrentVehicle;

final class PairFunction implements Func2 {

  private static final PairFunction instance = new PairFunction();

  private PairFunction() {
  }

  public static Func2 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object vehicle, Object map) {
    return Pair.create((CurrentVehicle) vehicle, (GoogleMap) map);
  }

}
