/*
 * Rx action bound to one presenter that forwards each call-centre click to the presenter's
 * helpline request, casting the click value to Void.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import rx.functions.Action1;

final class CallHelplineAction implements Action1 {
    private final StolenVehiclePresenter presenter;

    private CallHelplineAction(StolenVehiclePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StolenVehiclePresenter presenter) {
        return new CallHelplineAction(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.callHelpline((Void) item);
    }
}
