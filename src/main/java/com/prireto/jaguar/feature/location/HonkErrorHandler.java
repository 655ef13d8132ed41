/*
 * Shared stateless error handler for the subscription that sends honk requests on each press; it
 * only logs through LocationPresenter.onVehicleHonkError.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class HonkErrorHandler implements Action1<Throwable> {

    private static final HonkErrorHandler instance =
            new HonkErrorHandler();

    private HonkErrorHandler() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onVehicleHonkError(throwable);
    }
}
