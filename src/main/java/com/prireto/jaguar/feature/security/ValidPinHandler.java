/*
 * Subscriber for the view's PIN entries: each PinToken goes to
 * SecurityPresenter.onValidPinEntered, which records the entry time and sends the lock or unlock
 * request.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class ValidPinHandler implements Action1 {

    private final SecurityPresenter presenter;

    private ValidPinHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SecurityPresenter presenter) {
        return new ValidPinHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.onValidPinEntered((PinToken) input);
    }
}
