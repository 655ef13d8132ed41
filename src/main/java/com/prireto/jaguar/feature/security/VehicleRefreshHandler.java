package com.prireto.jaguar.feature.security;

/**
 * Asks for fresh vehicle status once a lock response passes the checks. The value itself is
 * ignored.
 */
final class VehicleRefreshHandler implements a.c.b_2 {

    private final SecurityPresenter presenter;

    private VehicleRefreshHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(SecurityPresenter presenter) {

        return new VehicleRefreshHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.requestVehicleRefresh(input);
    }
}
