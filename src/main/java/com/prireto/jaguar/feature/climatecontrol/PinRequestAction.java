package com.prireto.jaguar.feature.climatecontrol;

/**
 * Maps each startButtonClicks emission to the stream scheduleRefresh builds from 2 seconds on the
 * IO scheduler.
 */
final class PinRequestAction implements a.c.e<Void, a.b_2> {
    private final ClimateControlPresenter presenter;
    private final ClimateControlPresenter.PresenterView view;

    private PinRequestAction(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static a.c.e<Void, a.b_2> create(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        return new PinRequestAction(presenter, view);
    }

    @Override
    public a.b_2 call(Void aVoid) {
        return presenter.scheduleRefresh(view, aVoid);
    }
}
