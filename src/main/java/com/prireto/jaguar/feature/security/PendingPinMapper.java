/*
 * Filter predicate for the polling ticks in waitBeforeUnlock: it ignores the tick value and
 * returns whether the presenter still has a PIN entry time recorded.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class PendingPinMapper implements Func1 {

    private final SecurityPresenter presenter;

    private PendingPinMapper(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(SecurityPresenter presenter) {

        return new PendingPinMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.isPinEntryPending((Long) input);
    }
}
