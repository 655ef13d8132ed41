/*
 * Filter predicate for the poll chain: it lets a value through only when it is non-null.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Func1;

final class ClimateTimeoutMapper implements Func1<Long, Boolean> {
    private static final ClimateTimeoutMapper instance = new ClimateTimeoutMapper();

    private ClimateTimeoutMapper() {
    }

    public static Func1<Long, Boolean> getInstance() {
        return instance;
    }

    @Override
    public Boolean call(Long timestamp) {
        return ClimateControlPresenter.hasValue(timestamp);
    }
}
