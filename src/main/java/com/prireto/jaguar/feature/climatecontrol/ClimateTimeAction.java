/*
 * Forwards each poll tick that passes the null filter to saveVehicleVinAndRequest, which ignores
 * the value.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class ClimateTimeAction implements Action1<Long> {
    private final ClimateControlPresenter presenter;

    private ClimateTimeAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Long> create(ClimateControlPresenter presenter) {
        return new ClimateTimeAction(presenter);
    }

    @Override
    public void call(Long aLong) {
        presenter.saveVehicleVinAndRequest(aLong);
    }
}
