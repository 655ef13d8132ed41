/*
 * Rx mapping function holding one presenter: each incoming value is cast to Long, and whatever
 * presenter.hasPendingRequest returns for it becomes the mapped item; a non-Long input fails the
 * cast.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Func1;

final class PollTickMapper implements Func1 {
    private final ClimateControlPresenter presenter;

    private PollTickMapper(ClimateControlPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(ClimateControlPresenter presenter) {
        return new PollTickMapper(presenter);
    }

    @Override
    public Object call(Object o) {
        return presenter.hasPendingRequest((Long) o);
    }
}
