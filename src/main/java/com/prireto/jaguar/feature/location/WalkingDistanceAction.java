/*
 * Final subscriber of the distance chain: each non-null distance in metres goes to the presenter's
 * showWalkingDistance for unit choice, formatting and the minutes display.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class WalkingDistanceAction implements Action1<Long> {

    private final LocationPresenter presenter;

    private WalkingDistanceAction(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Long> create(LocationPresenter presenter) {
        return new WalkingDistanceAction(presenter);
    }

    @Override
    public void call(Long aLong) {
        presenter.showWalkingDistance(aLong);
    }
}
