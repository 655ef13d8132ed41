package com.prireto.jaguar.feature.climatecontrol;

/**
 * Gives true for a non-null timestamp and false for null.
 */
final class ClimateTimeoutMapper implements a.c.e<Long, Boolean> {
    private static final ClimateTimeoutMapper instance = new ClimateTimeoutMapper();

    private ClimateTimeoutMapper() {
    }

    public static a.c.e<Long, Boolean> getInstance() {
        return instance;
    }

    @Override
    public Boolean call(Long timestamp) {
        return ClimateControlPresenter.hasValue(timestamp);
    }
}
