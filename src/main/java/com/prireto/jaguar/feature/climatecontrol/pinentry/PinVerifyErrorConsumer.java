package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Logs errors from the result stream. The view keeps its current state, including any running
 * animation.
 */
final class PinVerifyErrorConsumer implements a.c.b_2 {
    private static final PinVerifyErrorConsumer INSTANCE = new PinVerifyErrorConsumer();

    private PinVerifyErrorConsumer() { }

    public static a.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.logPinVerifyError((Throwable) o);
    }
}
