package com.prireto.jaguar.feature.location;

import a.c.e;

/**
 * Shared stateless predicate: true for any non-null distance, false for null.
 */
final class NonNullLongFilter implements e<Long, Boolean> {
    private static final NonNullLongFilter instance =
         new NonNullLongFilter();

     private NonNullLongFilter() {
     }

    public static e<Long, Boolean> getInstance() {
        return instance;
    }

    @Override
    public Boolean call(Long aLong) {
        return LocationPresenter.isPresent(aLong);
    }
}
