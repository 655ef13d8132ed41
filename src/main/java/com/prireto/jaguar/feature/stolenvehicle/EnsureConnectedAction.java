package com.prireto.jaguar.feature.stolenvehicle;

/**
 * Reconnects the session on each click before CallHelplineAction runs; the click value is ignored.
 */
final class EnsureConnectedAction implements a.c.b_2 {
    private final StolenVehiclePresenter presenter;

    private EnsureConnectedAction(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(StolenVehiclePresenter presenter) {
        return new EnsureConnectedAction(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.ensureConnected((Void) item);
    }
}
