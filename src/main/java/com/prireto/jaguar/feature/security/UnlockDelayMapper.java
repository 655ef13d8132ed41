package com.prireto.jaguar.feature.security;

/**
 * Runs processPinResponse on each delayed check result, so a timeout Exception resets the pin
 * state.
 */
final class UnlockDelayMapper implements a.c.e {

    private final SecurityPresenter presenter;

    private UnlockDelayMapper(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static a.c.e create(SecurityPresenter presenter) {

        return new UnlockDelayMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.processPinResponse(input);
    }
}
