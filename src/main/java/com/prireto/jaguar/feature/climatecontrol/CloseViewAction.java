/*
 * Closes the presenter's view for each emission of the resume relay through the static closeView
 * helper.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class CloseViewAction implements Action1<Void> {
    private final ClimateControlPresenter.PresenterView view;

    private CloseViewAction(ClimateControlPresenter.PresenterView view) {
        this.view = view;
    }

    public static Action1<Void> create(ClimateControlPresenter.PresenterView view) {
        return new CloseViewAction(view);
    }

    @Override
    public void call(Void aVoid) {
        ClimateControlPresenter.closeView(view, aVoid);
    }
}
