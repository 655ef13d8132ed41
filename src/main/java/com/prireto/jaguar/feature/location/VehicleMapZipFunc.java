/*
 * Zip function that joins one vehicle and one map into a support-library Pair, casting both
 * arguments first so a wrong type fails here rather than downstream.
 */
package com.prireto.jaguar.feature.location;

import android.support.v4.util.Pair;

import com.google.android.gms.maps.GoogleMap;

import jlr.sharedlib.model.CurrentVehicle;

import rx.functions.Func2;

final class VehicleMapZipFunc implements Func2 {
    private static final VehicleMapZipFunc instance = new VehicleMapZipFunc();

    private VehicleMapZipFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object vehicle, Object map) {
        return Pair.create((CurrentVehicle) vehicle, (GoogleMap) map);
    }
}
