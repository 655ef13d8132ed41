package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Passes each complete PIN from the view to the presenter for verification.
 */
final class PinEnteredConsumer implements a.c.b_2 {
    private final PinEntryPresenter presenter;

    private PinEnteredConsumer(PinEntryPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(PinEntryPresenter presenter) {
        return new PinEnteredConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.verifyPin((String) o);
    }
}
