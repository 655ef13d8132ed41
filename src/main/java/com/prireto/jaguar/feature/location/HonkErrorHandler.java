package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * Shared stateless instance; errors are only logged, through onVehicleHonkError.
 */
final class HonkErrorHandler implements b_2<Throwable> {

    private static final HonkErrorHandler instance =
            new HonkErrorHandler();

    private HonkErrorHandler() {
    }

    public static b_2<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onVehicleHonkError(throwable);
    }
}
