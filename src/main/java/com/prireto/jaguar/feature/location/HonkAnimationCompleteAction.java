/*
 * Handles honk presses that attach passes on only after the map is ready and moves to the main
 * scheduler. Each press calls LocationPresenter.onHonkComplete, which asks the fixed view to show
 * honk completion.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

final class HonkAnimationCompleteAction implements Action1<Void> {

    private final LocationView view;

    private HonkAnimationCompleteAction(LocationView view) {
        this.view = view;
    }

    public static Action1<Void> create(LocationView view) {
        return new HonkAnimationCompleteAction(view);
    }

    @Override
    public void call(Void aVoid) {
        LocationPresenter.onHonkComplete(view, aVoid);
    }
}
