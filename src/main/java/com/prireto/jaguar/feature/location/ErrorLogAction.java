/*
 * Shared stateless error action that casts the value to Throwable and passes it to the static
 * LocationPresenter.onNavigatePressedFailure.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction instance = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        LocationPresenter.onNavigatePressedFailure((Throwable) o);
    }
}
