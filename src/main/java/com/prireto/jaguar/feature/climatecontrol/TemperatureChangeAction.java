/*
 * Forwards each temperature from the view to applyTemperature, which converts it from display
 * units and refreshes the shown value.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class TemperatureChangeAction implements Action1<Float> {
    private final ClimateControlPresenter presenter;

    private TemperatureChangeAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Float> create(ClimateControlPresenter presenter) {
        return new TemperatureChangeAction(presenter);
    }

    @Override
    public void call(Float aFloat) {
        presenter.applyTemperature(aFloat);
    }
}
