/*
 * Error callback for the status poll chain; it keeps the view it was created with so that
 * SecurityPresenter.logVehicleStatusError can log the Throwable and show that view's error.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class VehicleErrorHandler implements Action1 {

    private final SecurityPresenter.SecurityView view;

    private VehicleErrorHandler(SecurityPresenter.SecurityView view) {
        this.view = view;
    }

    public static Action1 create(SecurityPresenter.SecurityView view) {
        return new VehicleErrorHandler(view);
    }

    @Override
    public void call(Object error) {
        SecurityPresenter.logVehicleStatusError(view, (Throwable) error);
    }
}
