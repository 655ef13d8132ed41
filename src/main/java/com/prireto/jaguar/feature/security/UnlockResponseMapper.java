/*
 * flatMap step in attach's poll chain: each value that passed the error filter becomes a new
 * waitBeforeUnlock stream that ticks every 2 seconds.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class UnlockResponseMapper implements Func1 {

    private final SecurityPresenter presenter;

    private UnlockResponseMapper(SecurityPresenter presenter) {

        this.presenter = presenter;
    }

    public static Func1 create(SecurityPresenter presenter) {
        return new UnlockResponseMapper(presenter);
    }

    @Override
    public Object call(Object input) {
        return presenter.waitBeforeUnlock(input);
    }
}
