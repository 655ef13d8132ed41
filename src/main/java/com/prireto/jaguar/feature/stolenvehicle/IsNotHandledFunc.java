/*
 * Filter predicate bound to one presenter that lets vehicle-info items through only until the
 * presenter has seen a loaded result; the item itself plays no part in the check.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;
import rx.functions.Func1;

final class IsNotHandledFunc implements Func1 {
    private final StolenVehiclePresenter presenter;

    private IsNotHandledFunc(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(StolenVehiclePresenter presenter) {
        return new IsNotHandledFunc(presenter);
    }

    @Override
    public Object call(Object info) {
        return presenter.isNotHandled((VehicleInfo) info);
    }
}
