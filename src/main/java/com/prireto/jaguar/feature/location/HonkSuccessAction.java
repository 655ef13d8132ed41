/*
 * Receives each honk status that survives the switchMap chain built in LocationPresenter.attach
 * and calls onHonkAndBlinkSuccess, which logs and shows the honk success animation on the fixed
 * view. That handler does not read the status value.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

import com.prireto.jaguar.background.BackgroundResult;
import com.prireto.jaguar.feature.location.LocationPresenter.LocationView;

final class HonkSuccessAction implements Action1<BackgroundResult> {

    private final LocationView view;

    private HonkSuccessAction(LocationView view) {
        this.view = view;
    }

    public static Action1<BackgroundResult> create(LocationView view) {
        return new HonkSuccessAction(view);
    }

    @Override
    public void call(BackgroundResult backgroundResult) {
        LocationPresenter.onHonkAndBlinkSuccess(view, backgroundResult);
    }
}
