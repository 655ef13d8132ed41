/*
 * Holds the view, a position and an enabled flag until a loading view reports it has finished.
 * onLoaded then applies the stop state by passing both values to applyClimateStopState.
 */
package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.widget.loading.LoadingView;

final class ApplyClimateStopAction implements LoadingView.OnLoadedListener {
    private final ClimateControlView view;
    private final int position;
    private final boolean enabled;

    private ApplyClimateStopAction(ClimateControlView view, int position, boolean enabled) {
        this.view = view;
        this.position = position;
        this.enabled = enabled;
    }

    public static LoadingView.OnLoadedListener create(ClimateControlView view, int position, boolean enabled) {
        return new ApplyClimateStopAction(view, position, enabled);
    }

    @Override
    public void onLoaded() {
        // Uses the values captured at creation, not any newer ones.
        view.applyClimateStopState(position, enabled);
    }
}
