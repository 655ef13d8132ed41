package com.prireto.jaguar.feature.security;

/**
 * Stateless shared instance. The input must be a Throwable, logged as an onDataChanged failure.
 */
final class DataChangeErrorLogger implements a.c.b_2 {

    private static final DataChangeErrorLogger instance = new DataChangeErrorLogger();

    private DataChangeErrorLogger() {
        // Do nothing.
    }

    public static a.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object input) {

        SecurityPresenter.logDataChangeError((Throwable) input);
    }
}
