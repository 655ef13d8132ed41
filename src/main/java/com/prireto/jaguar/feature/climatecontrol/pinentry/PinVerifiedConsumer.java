package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Runs for each complete PIN before verification is sent. It only starts the waiting animation.
 */
final class PinVerifiedConsumer implements a.c.b_2 {
    private final PinEntryPresenter.PinEntryView view;

    private PinVerifiedConsumer(PinEntryPresenter.PinEntryView view) {
        this.view = view;
    }

    public static a.c.b_2 create(PinEntryPresenter.PinEntryView view) {
        return new PinVerifiedConsumer(view);
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.onPinAccepted(view, (String) o);
    }
}
