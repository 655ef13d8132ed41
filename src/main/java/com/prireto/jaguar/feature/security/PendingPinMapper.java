package com.prireto.jaguar.feature.security;

/**
 * The Long input is ignored. Yields whether a pin entry is still awaiting a lock-state change.
 */
final class PendingPinMapper implements a.c.e {

    private final SecurityPresenter presenter;

    private PendingPinMapper(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.e create(SecurityPresenter presenter) {

        return new PendingPinMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.isPinEntryPending((Long) input);
    }
}
