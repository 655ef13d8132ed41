/*
 * Shared stateless error handler for the walking-distance subscription that uses
 * SubjectCompleteAction; it only logs through LocationPresenter.onMapPressFailureLogged.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class MapPressFailureHandler implements Action1<Throwable> {

    private static final MapPressFailureHandler instance =
            new MapPressFailureHandler();

    private MapPressFailureHandler() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onMapPressFailureLogged(throwable);
    }
}
