package com.prireto.jaguar.feature.security;

/**
 * Each entered PinToken starts a lock or unlock request through onValidPinEntered.
 */
final class ValidPinHandler implements a.c.b_2 {

    private final SecurityPresenter presenter;

    private ValidPinHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(SecurityPresenter presenter) {
        return new ValidPinHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.onValidPinEntered((PinToken) input);
    }
}
