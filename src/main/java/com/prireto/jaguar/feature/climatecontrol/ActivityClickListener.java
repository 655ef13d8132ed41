/*
 * Adapts the temperature view's dismiss callback to the climate control activity. Each dismiss is
 * forwarded to the activity's onTemperatureDismissed, using the activity captured when create was
 * called.
 */
package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.feature.climatecontrol.temperature.ClimateControlTemperatureView;

/**
 * Instances come only from create, which keeps the constructor private.
 */
final class ActivityClickListener implements ClimateControlTemperatureView.DismissListener {
    private final ClimateControlActivity activity;

    private ActivityClickListener(ClimateControlActivity activity) {
        this.activity = activity;
    }

    public static ClimateControlTemperatureView.DismissListener create(ClimateControlActivity activity) {
        return new ActivityClickListener(activity);
    }

    @Override
    public void onDismiss() {
        activity.onTemperatureDismissed();
    }
}
