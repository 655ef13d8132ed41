package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * Stateless shared instance that logs through onMapPressFailure and leaves the screen unchanged.
 */
final class MapPressFailureLogger implements b_2<Throwable> {

    private static final MapPressFailureLogger instance =
            new MapPressFailureLogger();

    private MapPressFailureLogger() {
    }

    public static b_2<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onMapPressFailure(throwable);
    }
}
