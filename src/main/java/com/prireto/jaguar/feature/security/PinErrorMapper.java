/*
 * Map step inside processPinResponse: it passes each value to handlePinError, which returns the
 * value unchanged but clears the pending PIN when it is an Exception.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class PinErrorMapper implements Func1 {

    private final SecurityPresenter presenter;

    private PinErrorMapper(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(SecurityPresenter presenter) {
        return new PinErrorMapper(presenter);
    }

    @Override
    public Object call(Object value) {
        return presenter.handlePinError(value);
    }
}
