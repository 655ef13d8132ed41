package com.prireto.jaguar.feature.security;

/**
 * Applies processPinResponse to each raw lock response before the delay step.
 */
final class PinResponseMapper implements a.c.e {

    private final SecurityPresenter presenter;

    private PinResponseMapper(SecurityPresenter presenter) {

        this.presenter = presenter;
    }

    public static a.c.e create(SecurityPresenter presenter) {
        return new PinResponseMapper(presenter);
    }

    @Override
    public Object call(Object input) {

        return presenter.processPinResponse(input);
    }
}
