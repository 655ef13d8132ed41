package com.prireto.jaguar.feature.climatecontrol;

/**
 * Passes each start click, with the view captured at creation, to onStartClicked.
 */
final class StartClickAction implements a.c.b_2<Void> {
    private final ClimateControlPresenter presenter;
    private final ClimateControlPresenter.PresenterView view;

    private StartClickAction(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static a.c.b_2<Void> create(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        return new StartClickAction(presenter, view);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onStartClicked(view, aVoid);
    }
}
