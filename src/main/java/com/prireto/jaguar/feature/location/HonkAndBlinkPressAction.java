/*
 * Forwards each honk-button press to LocationPresenter.onHonkAndBlinkPressed with a fixed view,
 * which turns honk on and sends a Wearable honk request carrying the VIN from the presenter's
 * vehicleState. It holds the presenter because that handler is an instance method.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

final class HonkAndBlinkPressAction implements Action1<Void> {

    private final LocationPresenter presenter;
    private final LocationView view;

    private HonkAndBlinkPressAction(LocationPresenter presenter,
                                    LocationView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Action1<Void> create(LocationPresenter presenter,
                                   LocationView view) {
        return new HonkAndBlinkPressAction(presenter, view);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onHonkAndBlinkPressed(view, aVoid);
    }
}
