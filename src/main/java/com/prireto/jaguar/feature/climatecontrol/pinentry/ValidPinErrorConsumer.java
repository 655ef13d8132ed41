package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Logs errors from the PIN entry stream. Nothing reaches the view.
 */
final class ValidPinErrorConsumer implements a.c.b_2 {
    private static final ValidPinErrorConsumer INSTANCE = new ValidPinErrorConsumer();

    private ValidPinErrorConsumer() { }

    public static a.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.logValidPinError((Throwable) o);
    }
}
