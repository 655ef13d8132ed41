/*
 * Forwards each start click to onStartClicked with the view captured at creation. That call either
 * stops loading or resends using the stored pin.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class StartClickAction implements Action1<Void> {
    private final ClimateControlPresenter presenter;
    private final ClimateControlPresenter.PresenterView view;

    private StartClickAction(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Action1<Void> create(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        return new StartClickAction(presenter, view);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onStartClicked(view, aVoid);
    }
}
