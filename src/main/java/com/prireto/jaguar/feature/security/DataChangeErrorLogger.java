/*
 * Shared, stateless error callback that casts the incoming value to Throwable and passes it to
 * SecurityPresenter.logDataChangeError; input of any other type fails the cast.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Action1;

final class DataChangeErrorLogger implements Action1 {

    private static final DataChangeErrorLogger instance = new DataChangeErrorLogger();

    private DataChangeErrorLogger() {
        // Do nothing.
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object input) {

        SecurityPresenter.logDataChangeError((Throwable) input);
    }
}
