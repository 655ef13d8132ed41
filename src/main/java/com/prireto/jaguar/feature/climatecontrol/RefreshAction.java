package com.prireto.jaguar.feature.climatecontrol;

/**
 * Each refresh re-evaluates button enablement from the presenter's current climate state.
 */
final class RefreshAction implements a.c.b_2<Void> {
    private final ClimateControlPresenter presenter;

    private RefreshAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2<Void> create(ClimateControlPresenter presenter) {
        return new RefreshAction(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onRefresh(aVoid);
    }
}
