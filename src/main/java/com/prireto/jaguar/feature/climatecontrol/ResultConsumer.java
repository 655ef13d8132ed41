package com.prireto.jaguar.feature.climatecontrol;

/**
 * Hands each loaded PinToken to the presenter instance this consumer was created for.
 */
final class ResultConsumer implements a.c.b_2 {
    private final ClimateControlPresenter presenter;

    private ResultConsumer(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(ClimateControlPresenter presenter) {
        return new ResultConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPinTokenLoaded((PinToken) o);
    }
}
