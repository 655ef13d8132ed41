/*
 * Immutable value holding a waypoint's coordinates, heading and speed, assembled through its
 * AutoValue Builder.
 */
package com.prireto.jaguar.network.model.waypoint;

import com.google.auto.value.AutoValue;

/**
 * Where a waypoint was, and the speed and heading there.
 */
@AutoValue
public abstract class WaypointPosition {
    public abstract Integer heading();

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Integer speed();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder heading(Integer heading);

        public abstract Builder latitude(Double latitude);

        public abstract Builder longitude(Double longitude);

        public abstract Builder speed(Integer speed);

        public abstract WaypointPosition build();
    }
}
