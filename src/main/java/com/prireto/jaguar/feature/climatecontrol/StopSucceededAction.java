package com.prireto.jaguar.feature.climatecontrol;

/**
 * Calls the presenter's onStopConfirmed, which marks a stop request and shows loading.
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
        presenter.onStopConfirmed(aVoid);
    }
}
