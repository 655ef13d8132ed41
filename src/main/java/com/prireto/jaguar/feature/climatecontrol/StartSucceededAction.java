package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

/**
 * Calls the presenter's onStartConfirmed for each value, which marks a start request pending and
 * shows loading.
 */
final class StartSucceededAction implements Action1<Void> {
    private final ClimateControlPresenter presenter;

    private StartSucceededAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(ClimateControlPresenter presenter) {
        return new StartSucceededAction(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onStartConfirmed(aVoid);
    }
}
