/*
 * Used by switchMap in LocationPresenter.attach: each honk status from the background stream
 * becomes the presenter's buildHonkAndBlinkRequest observable, which emits that status once or not
 * at all, and a newer status drops the previous inner observable.
 */
package com.prireto.jaguar.feature.location;

import rx.Observable;
import rx.functions.Func1;

import com.prireto.jaguar.background.BackgroundResult;

final class BackgroundStatusMapper implements Func1<BackgroundResult, Observable<BackgroundResult>> {

    private final LocationPresenter presenter;

    private BackgroundStatusMapper(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1<BackgroundResult, Observable<BackgroundResult>> create(
            LocationPresenter presenter) {
        return new BackgroundStatusMapper(presenter);
    }

    @Override
    public Observable<BackgroundResult> call(BackgroundResult backgroundResult) {
        return presenter.buildHonkAndBlinkRequest(backgroundResult);
    }
}
