package com.prireto.jaguar.feature.security;

/**
 * Turns each lock response into the delayed pin check built by waitBeforeUnlock.
 */
final class UnlockResponseMapper implements a.c.e {

    private final SecurityPresenter presenter;

    private UnlockResponseMapper(SecurityPresenter presenter) {

        this.presenter = presenter;
    }

    public static a.c.e create(SecurityPresenter presenter) {
        return new UnlockResponseMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.waitBeforeUnlock(input);
    }
}
