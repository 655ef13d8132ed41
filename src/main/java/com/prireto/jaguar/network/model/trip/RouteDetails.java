package com.prireto.jaguar.network.model.trip;

import com.google.auto.value.AutoValue;

/**
 * The encoded route of a trip, its number of waypoints and its bounding box.
 */
@AutoValue
public abstract class RouteDetails {
    public abstract String route();

    public abstract int totalWaypoints();

    public abstract BoundingBox boundingBox();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder route(String route);

        public abstract Builder totalWaypoints(int totalWaypoints);

        public abstract Builder boundingBox(BoundingBox boundingBox);

        public abstract RouteDetails build();
    }
}
