package com.prireto.jaguar.feature.security;

/**
 * Each unlock click either warns about open doors or updates the lock controls.
 */
final class UnlockClickHandler implements a.c.b_2 {

    private final SecurityPresenter presenter;

    private UnlockClickHandler(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.b_2 create(SecurityPresenter presenter) {
        return new UnlockClickHandler(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.onUnlockClickedEvent((Void) input);
    }
}
