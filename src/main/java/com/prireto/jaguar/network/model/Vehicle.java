/*
 * Immutable record of a vehicle's user id, vin and role. It is made either by its Builder or read
 * from JSON by the adapter that typeAdapter returns.
 */
package com.prireto.jaguar.network.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One vehicle of a user, with the user's role for it.
 */
@AutoValue
public abstract class Vehicle {
    public abstract String userId();

    public abstract String vin();

    public abstract String role();

    public static TypeAdapter<Vehicle> typeAdapter(Gson gson) {
        return new AutoValue_Vehicle.GsonTypeAdapter(gson);
    }

    /**
     * None of the three properties is Nullable, so build throws if any setter was never called,
     * and each setter rejects null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder userId(String userId);

        public abstract Builder vin(String vin);

        public abstract Builder role(String role);

        public abstract Vehicle build();
    }
}
