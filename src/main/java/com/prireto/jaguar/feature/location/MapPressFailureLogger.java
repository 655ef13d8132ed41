/*
 * Shared stateless error handler for the walking-distance subscription that dismisses the
 * animation; it only logs through LocationPresenter.onMapPressFailure.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class MapPressFailureLogger implements Action1<Throwable> {

    private static final MapPressFailureLogger instance =
            new MapPressFailureLogger();

    private MapPressFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onMapPressFailure(throwable);
    }
}
