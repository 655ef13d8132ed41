/*
 * switchMap function on the presenter's scheduler stream: it turns each value into
 * processPinResponse's one-item stream, which drops Exception values after handlePinError reacts
 * to them.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class PinResponseMapper implements Func1 {

    private final SecurityPresenter presenter;

    private PinResponseMapper(SecurityPresenter presenter) {

        this.presenter = presenter;
    }

    public static Func1 create(SecurityPresenter presenter) {
        return new PinResponseMapper(presenter);
    }

    @Override
    public Object call(Object input) {

        return presenter.processPinResponse(input);
    }
}
