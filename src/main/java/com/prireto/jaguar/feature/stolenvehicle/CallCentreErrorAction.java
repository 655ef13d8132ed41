/*
 * Shared stateless Rx error handler that casts each throwable and hands it to the presenter's
 * call-centre error logger; one instance serves every subscription.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import rx.functions.Action1;

final class CallCentreErrorAction implements Action1 {
    private static final CallCentreErrorAction instance = new CallCentreErrorAction();

    private CallCentreErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object item) {
        StolenVehiclePresenter.logCallCentreError((Throwable) item);
    }
}
