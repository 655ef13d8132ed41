/*
 * Maps each refresh relay emission to the two-second poll built by scheduleRefresh. Since attach
 * uses flatMap, every new emission starts another poll alongside the earlier ones.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.Observable;
import rx.functions.Func1;

final class PinRequestAction implements Func1<Void, Observable<Long>> {
    private final ClimateControlPresenter presenter;
    private final ClimateControlPresenter.PresenterView view;

    private PinRequestAction(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Func1<Void, Observable<Long>> create(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        return new PinRequestAction(presenter, view);
    }

    @Override
    public Observable call(Void aVoid) {
        // The Void value is passed through unused.
        return presenter.scheduleRefresh(view, aVoid);
    }
}
