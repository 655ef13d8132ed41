package com.prireto.jaguar.feature.stolenvehicle;

/**
 * Sends a helpline request for each click; errors in this chain go to CallCentreErrorAction.
 */
final class CallHelplineAction implements a.c.b_2 {
    private final StolenVehiclePresenter presenter;

    private CallHelplineAction(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(StolenVehiclePresenter presenter) {
        return new CallHelplineAction(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.callHelpline((Void) item);
    }
}
