package com.prireto.jaguar.feature.security;

/**
 * Each pin entry request opens the pin dialog. The Void input carries nothing.
 */
final class PinEntryRequestHandler implements a.c.b_2 {

    private final SecurityPresenter presenter;

    private PinEntryRequestHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(SecurityPresenter presenter) {

        return new PinEntryRequestHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.onPinEntryRequested((Void) input);
    }
}
