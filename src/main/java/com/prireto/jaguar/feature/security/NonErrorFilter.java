package com.prireto.jaguar.feature.security;

/**
 * Stateless, so one shared instance. Yields FALSE for Exception values and TRUE otherwise,
 * including null.
 */
final class NonErrorFilter implements a.c.e {

    private static final NonErrorFilter instance = new NonErrorFilter();

    private NonErrorFilter() {
        // Do nothing.
    }

    public static a.c.e getInstance() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return SecurityPresenter.isNotError(value);
    }
}
