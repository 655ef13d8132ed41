/*
 * Immutable record of one trip point: electrical consumption and regeneration, fuel consumption, a
 * last-in-leg flag, odometer, a nested WaypointPosition, a timestamp kept as a string, and the
 * trip id. AutoValue generates the implementation, with equals and hashCode over all eight
 * properties, and the Builder assembles instances.
 */
package com.prireto.jaguar.network.model.waypoint;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * One recorded point of a trip; every value may be absent.
 */
@AutoValue
public abstract class Waypoint {
    @Nullable
    public abstract Float electricalConsumption();

    @Nullable
    public abstract Float electricalRegeneration();

    @Nullable
    public abstract Integer fuelConsumption();

    @Nullable
    public abstract Boolean lastWaypointInLeg();

    @Nullable
    public abstract Integer odometer();

    @Nullable
    public abstract WaypointPosition position();

    @Nullable
    public abstract String timestamp();

    @Nullable
    public abstract Long tripId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder electricalConsumption(@Nullable Float electricalConsumption);

        public abstract Builder electricalRegeneration(@Nullable Float electricalRegeneration);

        public abstract Builder fuelConsumption(@Nullable Integer fuelConsumption);

        public abstract Builder lastWaypointInLeg(@Nullable Boolean lastWaypointInLeg);

        public abstract Builder odometer(@Nullable Integer odometer);

        public abstract Builder position(@Nullable WaypointPosition position);

        public abstract Builder timestamp(@Nullable String timestamp);

        public abstract Builder tripId(@Nullable Long tripId);

        public abstract Waypoint build();
    }
}
