package com.prireto.jaguar.feature.stolenvehicle;

/**
 * Shared stateless instance that logs failures from the vehicle info stream.
 */
final class DataChangeErrorAction implements a.c.b_2 {
    private static final DataChangeErrorAction instance = new DataChangeErrorAction();

    private DataChangeErrorAction() {
    }

    public static a.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object item) {
        StolenVehiclePresenter.logDataChangeError((Throwable) item);
    }
}
