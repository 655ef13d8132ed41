/*
 * Subscriber for the view's unlock clicks that forwards each Void event to
 * SecurityPresenter.onUnlockClickedEvent, which warns about open doors or updates the lock
 * display.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class UnlockClickHandler implements Action1 {

    private final SecurityPresenter presenter;

    private UnlockClickHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SecurityPresenter presenter) {
        return new UnlockClickHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.onUnlockClickedEvent((Void) input);
    }
}
