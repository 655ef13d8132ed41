package com.prireto.jaguar.feature.climatecontrol;

/**
 * Calls the presenter's onStartConfirmed, which, like onStopConfirmed, ends in markStarted.
 */
final class StopSucceededAction implements a.c.b_2<Void> {
    private final ClimateControlPresenter presenter;

    private StopSucceededAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2<Void> create(ClimateControlPresenter presenter) {
        return new StopSucceededAction(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onStartConfirmed(aVoid);
    }
}
