/*
 * Presenter-bound side effect, run on the IO scheduler for each distinct idle vehicle, that makes
 * the presenter check its API session and send screen analytics once.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleSelectedAction implements Action1 {
    private final StolenVehiclePresenter presenter;

    private VehicleSelectedAction(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StolenVehiclePresenter presenter) {
        return new VehicleSelectedAction(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.trackVehicle((CurrentVehicle) item);
    }
}
