package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * One shared instance, as it keeps no state. Errors are only logged and nothing is shown on
 * screen.
 */
final class WalkingDistanceErrorHandler implements b_2<Throwable> {

    private static final WalkingDistanceErrorHandler instance =
            new WalkingDistanceErrorHandler();

    private WalkingDistanceErrorHandler() {
    }

    public static b_2<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onWalkingDistanceFailure(throwable);
    }
}
