/*
 * Rx mapping function bound to one presenter and one view: each incoming value is cast to Long and
 * replaced by whatever presenter.checkRequestTimeout returns for that view and value. Both
 * references are fixed at creation, so a different view needs a new mapper.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Func1;

final class PollViewMapper implements Func1 {
    private final ClimateControlPresenter presenter;
    private final ClimateControlPresenter.PresenterView view;

    private PollViewMapper(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Func1 create(ClimateControlPresenter presenter, ClimateControlPresenter.PresenterView view) {
        return new PollViewMapper(presenter, view);
    }

    @Override
    public Object call(Object o) {
        return presenter.checkRequestTimeout(view, (Long) o);
    }
}
