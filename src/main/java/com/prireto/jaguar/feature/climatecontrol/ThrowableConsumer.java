package com.prireto.jaguar.feature.climatecontrol;

/**
 * Shared stateless handler that only logs the failure through the presenter's static logger.
 */
final class ThrowableConsumer implements a.c.b_2 {
    private static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() { }

    public static a.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ClimateControlPresenter.logDataFailure((Throwable) o);
    }
}
