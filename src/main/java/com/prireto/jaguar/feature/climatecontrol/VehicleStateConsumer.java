/*
 * Rx consumer tied to one presenter: each emitted item is cast to VehicleRemoteClimateControlState
 * and passed to presenter.onRemoteStateChanged. The presenter reference is fixed at creation, and
 * any other type fails the cast.
 */
package com.prireto.jaguar.feature.climatecontrol;

import jlr.sharedlib.model.VehicleRemoteClimateControlState;
import rx.functions.Action1;

final class VehicleStateConsumer implements Action1 {
    private final ClimateControlPresenter presenter;

    private VehicleStateConsumer(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ClimateControlPresenter presenter) {
        return new VehicleStateConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRemoteStateChanged((VehicleRemoteClimateControlState) o);
    }
}
