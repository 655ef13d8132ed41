package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.feature.climatecontrol.temperature.ClimateControlTemperatureView;

/**
 * Passes each temperature reported by the temperature view to view.a_ unchanged, one call per
 * change.
 */
final class ClimateTemperatureListener implements ClimateControlTemperatureView.TemperatureChangedListener {
    private final a.i.b_2<Float> view;

    private ClimateTemperatureListener(a.i.b_2<Float> view) {
        this.view = view;
    }

    public static ClimateControlTemperatureView.TemperatureChangedListener create(a.i.b_2<Float> view) {
        return new ClimateTemperatureListener(view);
    }

    @Override
    public void onTemperatureChanged(float temperature) {
        view.a_(temperature);
    }
}
