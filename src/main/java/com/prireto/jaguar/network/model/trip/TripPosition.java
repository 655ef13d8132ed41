/*
 * Immutable start or end point of a trip, holding coordinates and the parts of its address, built
 * through its Builder.
 */
package com.prireto.jaguar.network.model.trip;

import com.google.auto.value.AutoValue;

/**
 * A trip's start or end point, with its address.
 */
@AutoValue
public abstract class TripPosition {
    /**
     * Coordinates are plain doubles with no range check here.
     */
    public abstract double latitude();

    public abstract double longitude();

    public abstract String address();

    public abstract String postalCode();

    public abstract String city();

    public abstract String region();

    public abstract String country();

    /**
     * Every property, the five address strings included, must be set before build succeeds, and
     * the string setters reject null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder latitude(double latitude);

        public abstract Builder longitude(double longitude);

        public abstract Builder address(String address);

        public abstract Builder postalCode(String postalCode);

        public abstract Builder city(String city);

        public abstract Builder region(String region);

        public abstract Builder country(String country);

        public abstract TripPosition build();
    }
}
