/*
 * Rx consumer bound to one presenter: each emitted item is cast to PinToken and forwarded to
 * presenter.onPinTokenLoaded, and items of any other type fail the cast.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class ResultConsumer implements Action1 {
    private final ClimateControlPresenter presenter;

    private ResultConsumer(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ClimateControlPresenter presenter) {
        return new ResultConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPinTokenLoaded((PinToken) o);
    }
}
