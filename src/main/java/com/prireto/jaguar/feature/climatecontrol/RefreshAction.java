/*
 * Forwards each view refresh to onRefresh, which only recomputes the button's enabled state.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class RefreshAction implements Action1<Void> {
    private final ClimateControlPresenter presenter;

    private RefreshAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(ClimateControlPresenter presenter) {
        return new RefreshAction(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onRefresh(aVoid);
    }
}
