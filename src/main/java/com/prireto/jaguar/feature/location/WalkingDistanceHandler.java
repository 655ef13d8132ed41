/*
 * Side-effect step placed before the null filter in the distance chain, so handleDistanceUpdate
 * sees every value, including nulls, which show the map error.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class WalkingDistanceHandler implements Action1<Long> {

    private final LocationPresenter presenter;

    private WalkingDistanceHandler(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Long> create(LocationPresenter presenter) {
        return new WalkingDistanceHandler(presenter);
    }

    @Override
    public void call(Long aLong) {
        presenter.handleDistanceUpdate(aLong);
    }
}
