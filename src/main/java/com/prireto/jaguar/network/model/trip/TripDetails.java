/*
 * Immutable summary of one trip: energy and fuel use, average speed, distance, and the odometer
 * reading, time and position at both start and end. It is built through its Builder.
 */
package com.prireto.jaguar.network.model.trip;

import com.google.auto.value.AutoValue;

/**
 * Consumption, speed, distance and the start and end of a trip.
 */
@AutoValue
public abstract class TripDetails {
    public abstract float electricalConsumption();

    public abstract float electricalRegeneration();

    public abstract float averageFuelConsumption();

    public abstract float averageSpeed();

    /**
     * Distance is stored on its own. Nothing here ties it to endOdometer minus startOdometer.
     */
    public abstract int distance();

    public abstract int startOdometer();

    /**
     * Times are kept as the strings given. Nothing here parses them or checks that the end follows
     * the start.
     */
    public abstract String startTime();

    public abstract TripPosition startPosition();

    public abstract int endOdometer();

    public abstract String endTime();

    public abstract TripPosition endPosition();

    /**
     * All eleven properties must be set before build succeeds, since the numeric ones have no
     * default.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder electricalConsumption(float electricalConsumption);

        public abstract Builder electricalRegeneration(float electricalRegeneration);

        public abstract Builder averageFuelConsumption(float averageFuelConsumption);

        public abstract Builder averageSpeed(float averageSpeed);

        public abstract Builder distance(int distance);

        public abstract Builder startOdometer(int startOdometer);

        public abstract Builder startTime(String startTime);

        public abstract Builder startPosition(TripPosition startPosition);

        public abstract Builder endOdometer(int endOdometer);

        public abstract Builder endTime(String endTime);

        public abstract Builder endPosition(TripPosition endPosition);

        public abstract TripDetails build();
    }
}
