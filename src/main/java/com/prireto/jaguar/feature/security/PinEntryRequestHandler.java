/*
 * Subscriber for the view's PIN entry requests that forwards each event to
 * SecurityPresenter.onPinEntryRequested, which opens the PIN dialog; the Void payload carries
 * nothing.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class PinEntryRequestHandler implements Action1 {

    private final SecurityPresenter presenter;

    private PinEntryRequestHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SecurityPresenter presenter) {

        return new PinEntryRequestHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.onPinEntryRequested((Void) input);
    }
}
