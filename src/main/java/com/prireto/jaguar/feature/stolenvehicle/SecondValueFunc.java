package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Extracts the vehicle from the info; stateless, so a single shared instance is enough.
 */
final class SecondValueFunc implements a.c.e {
    private static final SecondValueFunc instance = new SecondValueFunc();

    private SecondValueFunc() {
    }

    public static a.c.e getInstance() {
        return instance;
    }

    @Override
    public Object call(Object item) {
        return ((VehicleInfo) item).getVehicle();
    }
}
