package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Shows success or failure for each string on the result stream, where null counts as incorrect.
 */
final class PinResultConsumer implements a.c.b_2 {
    private final PinEntryPresenter.PinEntryView view;

    private PinResultConsumer(PinEntryPresenter.PinEntryView view) {
        this.view = view;
    }

    public static a.c.b_2 create(PinEntryPresenter.PinEntryView view) {
        return new PinResultConsumer(view);
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.onPinVerified(view, (String) o);
    }
}
