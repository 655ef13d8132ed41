/*
 * Click consumer that casts each emitted item to Void, a type whose only value is null, and passes
 * it with the view fixed at creation to the static LocationPresenter.onMapPressed.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Action1;

final class SubjectCompleteAction implements Action1 {
    private final LocationPresenter.LocationView subject;

    private SubjectCompleteAction(LocationPresenter.LocationView subject) {
        this.subject = subject;
    }

    public static Action1 create(LocationPresenter.LocationView subject) {
        return new SubjectCompleteAction(subject);
    }

    @Override
    public void call(Object o) {
        LocationPresenter.onMapPressed(subject, (Void) o);
    }
}
