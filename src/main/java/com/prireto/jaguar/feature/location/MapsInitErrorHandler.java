/*
 * Shared stateless error handler for the map-gated honk subscription in attach; it only logs
 * through LocationPresenter.onMapsInitFailure.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class MapsInitErrorHandler implements Action1<Throwable> {

    private static final MapsInitErrorHandler instance =
            new MapsInitErrorHandler();

    private MapsInitErrorHandler() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onMapsInitFailure(throwable);
    }
}
