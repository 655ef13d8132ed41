/*
 * flatMap step in waitBeforeUnlock: for each tick that is still pending, it asks checkPinTimeout
 * for a one-item stream holding either null or a timeout Exception.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class PinTimeoutMapper implements Func1 {

    private final SecurityPresenter presenter;

    private PinTimeoutMapper(SecurityPresenter presenter) {

        this.presenter = presenter;
    }

    public static Func1 create(SecurityPresenter presenter) {

        return new PinTimeoutMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.checkPinTimeout((Long) input);
    }
}
