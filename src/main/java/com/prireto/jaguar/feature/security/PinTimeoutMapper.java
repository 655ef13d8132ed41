package com.prireto.jaguar.feature.security;

/**
 * Passes the Long on to checkPinTimeout, which ignores it and measures from pinEntryTime.
 */
final class PinTimeoutMapper implements a.c.e {

    private final SecurityPresenter presenter;

    private PinTimeoutMapper(SecurityPresenter presenter) {

        this.presenter = presenter;
    }

    public static a.c.e create(SecurityPresenter presenter) {

        return new PinTimeoutMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.checkPinTimeout((Long) input);
    }
}
