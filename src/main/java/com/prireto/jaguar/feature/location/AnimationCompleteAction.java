/*
 * Turns each Void event into a call to LocationPresenter.onSuccessAnimationComplete for one fixed
 * view, which turns honk off and finishes the view's animation; attach subscribes it to the
 * map-press stream.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

final class AnimationCompleteAction implements Action1<Void> {

    private final LocationView view;

    private AnimationCompleteAction(LocationView view) {
        this.view = view;
    }

    public static Action1<Void> create(LocationView view) {
        return new AnimationCompleteAction(view);
    }

    @Override
    public void call(Void aVoid) {
        LocationPresenter.onSuccessAnimationComplete(view, aVoid);
    }
}
