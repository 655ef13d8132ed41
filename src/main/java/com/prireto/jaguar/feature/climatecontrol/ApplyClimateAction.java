/*
 * Defers applying a climate on or off state until a loading view finishes. It holds the target
 * view, the item position and the enabled flag, then passes them to applyClimateState in onLoaded.
 */
package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.widget.loading.LoadingView;

final class ApplyClimateAction implements LoadingView.OnLoadedListener {
    private final ClimateControlView view;
    private final int position;
    private final boolean enabled;

    private ApplyClimateAction(ClimateControlView view, int position, boolean enabled) {
        this.view = view;
        this.position = position;
        this.enabled = enabled;
    }

    public static LoadingView.OnLoadedListener create(ClimateControlView view, int position, boolean enabled) {
        return new ApplyClimateAction(view, position, enabled);
    }

    @Override
    public void onLoaded() {
        // Runs once per loaded callback, so the state is applied only after loading ends.
        view.applyClimateState(position, enabled);
    }
}
