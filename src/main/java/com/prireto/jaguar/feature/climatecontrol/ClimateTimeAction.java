package com.prireto.jaguar.feature.climatecontrol;

/**
 * Each value triggers a latest-status request for the stored VIN; the value itself is ignored.
 */
final class ClimateTimeAction implements a.c.b_2<Long> {
    private final ClimateControlPresenter presenter;

    private ClimateTimeAction(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2<Long> create(ClimateControlPresenter presenter) {
        return new ClimateTimeAction(presenter);
    }

    @Override
    public void call(Long aLong) {
        presenter.saveVehicleVinAndRequest(aLong);
    }
}
