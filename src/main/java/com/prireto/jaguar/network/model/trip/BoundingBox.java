/*
 * Immutable rectangle of longitude and latitude limits around a trip's route, built through its
 * Builder.
 */
package com.prireto.jaguar.network.model.trip;

import com.google.auto.value.AutoValue;

/**
 * The area a trip's route covers.
 */
@AutoValue
public abstract class BoundingBox {
    public abstract double minLongitude();

    public abstract double minLatitude();

    public abstract double maxLongitude();

    public abstract double maxLatitude();

    /**
     * Doubles have no unset value, so build fails unless all four limits were set. Nothing here
     * checks that each minimum is below its maximum.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder minLongitude(double minLongitude);

        public abstract Builder minLatitude(double minLatitude);

        public abstract Builder maxLongitude(double maxLongitude);

        public abstract Builder maxLatitude(double maxLatitude);

        public abstract BoundingBox build();
    }
}
