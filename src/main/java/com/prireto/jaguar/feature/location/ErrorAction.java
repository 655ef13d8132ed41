/*
 * Error callback for a location subscription: it casts the emitted value to Throwable and reports
 * it to the presenter's onLocationSubscriptionFailure.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private final LocationPresenter presenter;

    private ErrorAction(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LocationPresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onLocationSubscriptionFailure((Throwable) o);
    }
}
