package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Stateless singleton. Vehicle loading errors are only logged, and the screen is not told.
 */
final class DataErrorConsumer implements a.c.b_2 {
    private static final DataErrorConsumer INSTANCE = new DataErrorConsumer();

    private DataErrorConsumer() { }

    public static a.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.logDataError((Throwable) o);
    }
}
