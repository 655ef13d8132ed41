package com.prireto.jaguar.feature.stolenvehicle;

/**
 * Shared stateless instance that logs errors from the call-centre click stream.
 */
final class CallCentreErrorAction implements a.c.b_2 {
    private static final CallCentreErrorAction instance = new CallCentreErrorAction();

    private CallCentreErrorAction() {
    }

    public static a.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object item) {
        StolenVehiclePresenter.logCallCentreError((Throwable) item);
    }
}
