package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;

/**
 * Adapts isNotHandled for the response stream; returns false once a loaded result has been
 * handled.
 */
final class IsNotHandledFunc implements a.c.e {
    private final StolenVehiclePresenter presenter;

    private IsNotHandledFunc(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.e create(StolenVehiclePresenter presenter) {
        return new IsNotHandledFunc(presenter);
    }

    @Override
    public Object call(Object info) {
        return presenter.isNotHandled((VehicleInfo) info);
    }
}
