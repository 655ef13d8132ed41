/*
 * Subscribed to the view's walking-distance events, each event calls
 * LocationPresenter.onMapClicked, which dismisses the fixed view's animation and ignores the Void
 * value.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

final class NavigatePressedAction implements Action1<Void> {

    private final LocationView view;

    private NavigatePressedAction(LocationView view) {
        this.view = view;
    }

    public static Action1<Void> create(LocationView view) {
        return new NavigatePressedAction(view);
    }

    @Override
    public void call(Void aVoid) {
        LocationPresenter.onMapClicked(view, aVoid);
    }
}
