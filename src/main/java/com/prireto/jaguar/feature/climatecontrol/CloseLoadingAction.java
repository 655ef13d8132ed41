/*
 * Holds a view and an enabled flag until a loading view finishes. onLoaded then calls closeLoading
 * with that flag.
 */
package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.widget.loading.LoadingView;

final class CloseLoadingAction implements LoadingView.OnLoadedListener {
    private final ClimateControlView view;
    private final boolean enabled;

    private CloseLoadingAction(ClimateControlView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    public static LoadingView.OnLoadedListener create(ClimateControlView view, boolean enabled) {
        return new CloseLoadingAction(view, enabled);
    }

    @Override
    public void onLoaded() {
        // Uses the flag captured at creation.
        view.closeLoading(enabled);
    }
}
