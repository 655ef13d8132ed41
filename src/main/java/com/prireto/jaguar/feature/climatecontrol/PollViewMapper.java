package com.prireto.jaguar.feature.climatecontrol;

/**
 * Like PollTickMapper, but it also carries the view, so checkRequestTimeout can act on that view
 * for each tick value.
 */
final class PollViewMapper implements a.c.e {
    private final ClimateControlPresenter presenter;
    private final ClimateControlPresenter.PresenterView view;

    private PollViewMapper(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static a.c.e create(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        return new PollViewMapper(presenter, view);
    }

    @Override
    public Object call(Object o) {
        return presenter.checkRequestTimeout(view, (Long) o);
    }
}
