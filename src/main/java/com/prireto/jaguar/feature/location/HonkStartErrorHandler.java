/*
 * Shared stateless error handler attached to the map-press subscription; it only logs the
 * throwable through LocationPresenter.onHonkAndBlinkStartError and leaves the view unchanged.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class HonkStartErrorHandler implements Action1<Throwable> {

    private static final HonkStartErrorHandler instance =
            new HonkStartErrorHandler();

    private HonkStartErrorHandler() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onHonkAndBlinkStartError(throwable);
    }
}
