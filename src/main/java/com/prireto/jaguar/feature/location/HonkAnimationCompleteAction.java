package com.prireto.jaguar.feature.location;

import a.c.b_2;

import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

/**
 * Adapter that forwards each Void event to LocationPresenter.onHonkComplete, using the view given
 * at creation.
 */
final class HonkAnimationCompleteAction implements b_2<Void> {

    private final LocationView view;

    private HonkAnimationCompleteAction(LocationView view) {
        this.view = view;
    }

    public static b_2<Void> create(LocationView view) {
        return new HonkAnimationCompleteAction(view);
    }

    @Override
    public void call(Void aVoid) {
        LocationPresenter.onHonkComplete(view, aVoid);
    }
}
