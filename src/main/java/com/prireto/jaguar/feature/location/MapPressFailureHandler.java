package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * Stateless, so one shared instance serves every subscription. Errors are logged through
 * onMapPressFailureLogged.
 */
final class MapPressFailureHandler implements b_2<Throwable> {

    private static final MapPressFailureHandler instance =
            new MapPressFailureHandler();

    private MapPressFailureHandler() {
    }

    public static b_2<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onMapPressFailureLogged(throwable);
    }
}
