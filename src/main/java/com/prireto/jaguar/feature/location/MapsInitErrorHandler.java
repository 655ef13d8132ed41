package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * Shared stateless instance; errors are logged through onMapsInitFailure and the view is not told.
 */
final class MapsInitErrorHandler implements b_2<Throwable> {

    private static final MapsInitErrorHandler instance =
            new MapsInitErrorHandler();

    private MapsInitErrorHandler() {
    }

    public static b_2<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onMapsInitFailure(throwable);
    }
}
