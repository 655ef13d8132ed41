package com.prireto.jaguar.feature.climatecontrol;

/**
 * For each tick value, cast to Long, it returns presenter.hasPendingRequest. It keeps a strong
 * reference to the presenter.
 */
final class PollTickMapper implements a.c.e {
    private final ClimateControlPresenter presenter;

    private PollTickMapper(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.e create(ClimateControlPresenter presenter) {
        return new PollTickMapper(presenter);
    }

    @Override
    public Object call(Object o) {
        return presenter.hasPendingRequest((Long) o);
    }
}
