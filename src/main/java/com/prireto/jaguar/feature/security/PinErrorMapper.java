package com.prireto.jaguar.feature.security;

/**
 * Returns the value unchanged after handlePinError resets pin state for an Exception.
 */
final class PinErrorMapper implements a.c.e {

    private final SecurityPresenter presenter;

    private PinErrorMapper(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.e create(SecurityPresenter presenter) {
        return new PinErrorMapper(presenter);
    }

    @Override
    public Object call(Object value) {
        return presenter.handlePinError(value);
    }
}
