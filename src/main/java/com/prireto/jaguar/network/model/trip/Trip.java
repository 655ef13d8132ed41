/*
 * Immutable trip record that ties a vehicle's vin and a trip id, name and category to the
 * RouteDetails and TripDetails values.
 */
package com.prireto.jaguar.network.model.trip;

import com.google.auto.value.AutoValue;

/**
 * One recorded trip of a vehicle.
 */
@AutoValue
public abstract class Trip {
    public abstract String vin();

    public abstract long id();

    public abstract String name();

    public abstract String category();

    public abstract RouteDetails routeDetails();

    public abstract TripDetails tripDetails();

    /**
     * build fails if any of the six properties was never set. That includes the nested
     * RouteDetails and TripDetails, which must be built first.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder vin(String vin);

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder category(String category);

        public abstract Builder routeDetails(RouteDetails routeDetails);

        public abstract Builder tripDetails(TripDetails tripDetails);

        public abstract Trip build();
    }
}
