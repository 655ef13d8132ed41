package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * Shared stateless instance; it logs through onHonkAndBlinkStartError without changing the view.
 */
final class HonkStartErrorHandler implements b_2<Throwable> {

    private static final HonkStartErrorHandler instance =
            new HonkStartErrorHandler();

    private HonkStartErrorHandler() {
    }

    public static b_2<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onHonkAndBlinkStartError(throwable);
    }
}
