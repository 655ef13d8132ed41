/*
 * Stateless mapping that casts each vehicle-info item and extracts its vehicle, turning the stream
 * into vehicles for duplicate suppression and tracking.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;
import rx.functions.Func1;

final class SecondValueFunc implements Func1 {
    private static final SecondValueFunc instance = new SecondValueFunc();

    private SecondValueFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object item) {
        return ((VehicleInfo) item).getVehicle();
    }
}
