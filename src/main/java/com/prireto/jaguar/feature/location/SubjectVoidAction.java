/*
 * Binds a presenter and a view so that each Void item, such as a click, becomes a call to the
 * presenter's onNavigatePressed with that view; any non-null item would fail the cast to Void.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class SubjectVoidAction implements Action1 {
    private final LocationPresenter presenter;
    private final LocationPresenter.LocationView subject;

    private SubjectVoidAction(LocationPresenter presenter, LocationPresenter.LocationView subject) {
        this.presenter = presenter;
        this.subject = subject;
    }

    public static Action1 create(LocationPresenter presenter, LocationPresenter.LocationView subject) {
        return new SubjectVoidAction(presenter, subject);
    }

    @Override
    public void call(Object o) {
        presenter.onNavigatePressed(subject, (Void) o);
    }
}
