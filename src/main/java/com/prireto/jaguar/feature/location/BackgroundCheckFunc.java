/*
 * Stateless shared filter function that casts each item to BackgroundResult and returns
 * LocationPresenter.isNotFailure for it; one instance serves every caller.
 */
package com.prireto.jaguar.feature.location;

import com.prireto.jaguar.background.BackgroundResult;

import rx.functions.Func1;

final class BackgroundCheckFunc implements Func1 {
    private static final BackgroundCheckFunc instance = new BackgroundCheckFunc();

    private BackgroundCheckFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return LocationPresenter.isNotFailure((BackgroundResult) o);
    }
}
