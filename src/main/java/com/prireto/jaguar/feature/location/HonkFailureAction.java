/*
 * Error handler for the honk-status chain in attach: LocationPresenter.onHonkAndBlinkFailure logs
 * the throwable and turns honk off on the fixed view, and that subscription then receives nothing
 * more.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

final class HonkFailureAction implements Action1<Throwable> {

    private final LocationView view;

    private HonkFailureAction(LocationView view) {
        this.view = view;
    }

    public static Action1<Throwable> create(LocationView view) {
        return new HonkFailureAction(view);
    }

    @Override
    public void call(Throwable throwable) {
        LocationPresenter.onHonkAndBlinkFailure(view, throwable);
    }
}
