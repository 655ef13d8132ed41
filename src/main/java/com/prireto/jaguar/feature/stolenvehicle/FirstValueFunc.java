package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Returns whether the vehicle info is idle; stateless, so one instance is shared.
 */
final class FirstValueFunc implements a.c.e {
    private static final FirstValueFunc instance = new FirstValueFunc();

    private FirstValueFunc() {
    }

    public static a.c.e getInstance() {
        return instance;
    }

    @Override
    public Object call(Object item) {
        return ((VehicleInfo) item).isIdle();
    }
}
