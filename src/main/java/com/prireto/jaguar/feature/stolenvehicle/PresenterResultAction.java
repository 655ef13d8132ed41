/*
 * Side-effect action binding a presenter and its view, run for each item that passes the
 * not-handled filter, so that a loaded vehicle-info result marks the presenter handled and tells
 * the view it is ready.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.mvp.VehicleInfo;
import rx.functions.Action1;

final class PresenterResultAction implements Action1 {
    private final StolenVehiclePresenter presenter;
    private final StolenVehiclePresenter.StolenVehicleView view;

    private PresenterResultAction(StolenVehiclePresenter presenter, StolenVehiclePresenter.StolenVehicleView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Action1 create(StolenVehiclePresenter presenter, StolenVehiclePresenter.StolenVehicleView view) {
        return new PresenterResultAction(presenter, view);
    }

    @Override
    public void call(Object result) {
        presenter.handleResponse(view, (VehicleInfo) result);
    }
}
