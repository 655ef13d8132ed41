/*
 * One shared, stateless error action that casts each error to Throwable and forwards it to the
 * static LocationPresenter.onDataObservationFailure.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class ThrowableAction implements Action1 {
    private static final ThrowableAction instance = new ThrowableAction();

    private ThrowableAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        LocationPresenter.onDataObservationFailure((Throwable) o);
    }
}
