/*
 * Stateless filter predicate that keeps values that are not Exception instances by calling
 * SecurityPresenter.isNotError; one shared instance is reused.
 */
package com.prireto.jaguar.feature.security;

import rx.functions.Func1;

final class NonErrorFilter implements Func1 {

    private static final NonErrorFilter instance = new NonErrorFilter();

    private NonErrorFilter() {
        // Do nothing.
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return SecurityPresenter.isNotError(value);
    }
}
