package com.prireto.jaguar.feature.location.map;

import a.c.f;

import android.support.v4.g.i;

import com.google.android.gms.maps.c;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Stateless two-argument combiner. Arguments must come as vehicle then map to match the casts.
 */
final class PairFunction implements f {

  private static final PairFunction instance = new PairFunction();

  private PairFunction() {
  }

  public static f getInstance() {
    return instance;
  }

  @Override
  public Object a(Object arg1, Object arg2) {
    return i.a((CurrentVehicle) arg1, (c) arg2);
  }

}
