package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

/**
 * Calls the presenter's onStopConfirmed, which marks a stop request and shows loading.
 */
final class StopSucceededAction implements Action1<Void> {
    private final ClimateControlPresenter presenter;

    private StopSucceededAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(ClimateControlPresenter presenter) {
        return new StopSucceededAction(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onStopConfirmed(aVoid);
    }
}
