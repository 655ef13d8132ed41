/*
 * Stateless filter predicate that casts each vehicle-info item and returns its idle flag, so the
 * vehicle stream keeps only idle items.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;
import rx.functions.Func1;

final class FirstValueFunc implements Func1 {
    private static final FirstValueFunc instance = new FirstValueFunc();

    private FirstValueFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object item) {
        return ((VehicleInfo) item).isIdle();
    }
}
