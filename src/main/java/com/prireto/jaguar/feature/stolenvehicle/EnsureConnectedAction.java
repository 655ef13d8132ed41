/*
 * Presenter-bound Rx action run for each call-centre click before the helpline request, asking the
 * presenter to reconnect the vehicle API session if it is down.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import rx.functions.Action1;

final class EnsureConnectedAction implements Action1 {
    private final StolenVehiclePresenter presenter;

    private EnsureConnectedAction(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StolenVehiclePresenter presenter) {
        return new EnsureConnectedAction(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.ensureConnected((Void) item);
    }
}
