package com.prireto.jaguar.feature.location;

import a.c.b_2;

/**
 * Hands each distance to showWalkingDistance; that method needs the presenter's vehicleState to be
 * set.
 */
final class WalkingDistanceAction implements b_2<Long> {

    private final LocationPresenter presenter;

    private WalkingDistanceAction(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2<Long> create(LocationPresenter presenter) {
        return new WalkingDistanceAction(presenter);
    }

    @Override
    public void call(Long aLong) {
        presenter.showWalkingDistance(aLong);
    }
}
