/*
 * Shared error handler for the distance chain; it logs through
 * LocationPresenter.onWalkingDistanceFailure, and the subscription then ends, so no further
 * distances are shown.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class WalkingDistanceErrorHandler implements Action1<Throwable> {

    private static final WalkingDistanceErrorHandler instance =
            new WalkingDistanceErrorHandler();

    private WalkingDistanceErrorHandler() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onWalkingDistanceFailure(throwable);
    }
}
