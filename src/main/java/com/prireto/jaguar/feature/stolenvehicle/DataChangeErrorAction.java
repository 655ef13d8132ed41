/*
 * Shared stateless Rx error handler that casts each throwable and passes it to the presenter's
 * logger for failures in the vehicle-data stream.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import rx.functions.Action1;

final class DataChangeErrorAction implements Action1 {
    private static final DataChangeErrorAction instance = new DataChangeErrorAction();

    private DataChangeErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object item) {
        StolenVehiclePresenter.logDataChangeError((Throwable) item);
    }
}
