/*
 * Subscriber at the end of the status poll chain: each value that survives the timeout filter
 * makes the presenter request a fresh vehicle status.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class VehicleRefreshHandler implements Action1 {

    private final SecurityPresenter presenter;

    private VehicleRefreshHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SecurityPresenter presenter) {

        return new VehicleRefreshHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.requestVehicleRefresh(input);
    }
}
