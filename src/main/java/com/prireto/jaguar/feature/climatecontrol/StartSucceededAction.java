package com.prireto.jaguar.feature.climatecontrol;

/**
 * Calls the presenter's onStartConfirmed for each value, which marks a start request pending and
 * shows loading.
 */
final class StartSucceededAction implements a.c.b_2<Void> {
    private final ClimateControlPresenter presenter;

    private StartSucceededAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2<Void> create(ClimateControlPresenter presenter) {
        return new StartSucceededAction(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onStartConfirmed(aVoid);
    }
}
