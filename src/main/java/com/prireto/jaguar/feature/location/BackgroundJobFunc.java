/*
 * RxJava function that pairs a BackgroundResult fixed at creation with each newly emitted
 * BackgroundResult and returns what the presenter's handleHonkResult makes of the two, captured
 * result first and emitted one second.
 */
package com.prireto.jaguar.feature.location;

import com.prireto.jaguar.background.BackgroundResult;

import rx.functions.Func1;

final class BackgroundJobFunc implements Func1 {
    private final LocationPresenter presenter;
    private final BackgroundResult background;

    private BackgroundJobFunc(LocationPresenter presenter, BackgroundResult background) {
        this.presenter = presenter;
        this.background = background;
    }

    public static Func1 create(LocationPresenter presenter, BackgroundResult background) {
        return new BackgroundJobFunc(presenter, background);
    }

    @Override
    public Object call(Object o) {
        return presenter.handleHonkResult(background, (BackgroundResult) o);
    }
}
