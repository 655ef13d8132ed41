/*
 * Final switchMap step of waitBeforeUnlock: each timeout check result goes through
 * processPinResponse, so a timeout Exception is handled and dropped while null passes on.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class UnlockDelayMapper implements Func1 {

    private final SecurityPresenter presenter;

    private UnlockDelayMapper(SecurityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(SecurityPresenter presenter) {

        return new UnlockDelayMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.processPinResponse(input);
    }
}
