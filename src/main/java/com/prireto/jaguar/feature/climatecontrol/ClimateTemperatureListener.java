/*
 * Turns each temperature change from the temperature view into a value on a PublishSubject.
 * Subscribers see only values pushed after they subscribe.
 */
package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.feature.climatecontrol.temperature.ClimateControlTemperatureView;
import rx.subjects.PublishSubject;

final class ClimateTemperatureListener implements ClimateControlTemperatureView.TemperatureChangedListener {
    private final PublishSubject<Float> view;

    private ClimateTemperatureListener(PublishSubject<Float> view) {
        this.view = view;
    }

    public static ClimateControlTemperatureView.TemperatureChangedListener create(PublishSubject<Float> view) {
        return new ClimateTemperatureListener(view);
    }

    @Override
    public void onTemperatureChanged(float temperature) {
        // Boxes the float and emits it at once.
        view.onNext(temperature);
    }
}
