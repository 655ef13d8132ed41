package com.prireto.jaguar.feature.climatecontrol;

/**
 * Stateless singleton. PIN loading failures are only logged, and no state changes.
 */
final class ErrorConsumer implements a.c.b_2 {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() { }

    public static a.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ClimateControlPresenter.logPinFailure((Throwable) o);
    }
}
