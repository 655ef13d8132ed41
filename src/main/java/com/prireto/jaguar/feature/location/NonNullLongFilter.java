/*
 * Shared predicate in the distance chain that passes only non-null values, so nulls reach
 * handleDistanceUpdate but never showWalkingDistance.
 */
package com.prireto.jaguar.feature.location;

import rx.functions.Func1;

final class NonNullLongFilter implements Func1<Long, Boolean> {
    private static final NonNullLongFilter instance =
         new NonNullLongFilter();

     private NonNullLongFilter() {
     }

    public static Func1<Long, Boolean> getInstance() {
        return instance;
    }

    @Override
    public Boolean call(Long aLong) {
        return LocationPresenter.isPresent(aLong);
    }
}
