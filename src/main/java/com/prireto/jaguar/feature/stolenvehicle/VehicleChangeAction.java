/*
 * View-bound final action of the vehicle stream, run on the main scheduler, that casts each
 * distinct vehicle and hands it to the presenter's static handler, which refreshes the view.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleChangeAction implements Action1 {
    private final StolenVehiclePresenter.StolenVehicleView view;

    private VehicleChangeAction(StolenVehiclePresenter.StolenVehicleView view) {
        this.view = view;
    }

    public static Action1 create(StolenVehiclePresenter.StolenVehicleView view) {
        return new VehicleChangeAction(view);
    }

    @Override
    public void call(Object item) {
        StolenVehiclePresenter.onVehicleChanged(view, (CurrentVehicle) item);
    }
}
