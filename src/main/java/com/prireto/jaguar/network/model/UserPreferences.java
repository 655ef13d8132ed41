/*
 * Immutable user preferences whose four string values may each be null. Instances come either from
 * the Builder or from the Gson adapter that typeAdapter returns.
 */
package com.prireto.jaguar.network.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import javax.annotation.Nullable;

/**
 * A user's display preferences; each may be absent.
 */
@AutoValue
public abstract class UserPreferences {
    /**
     * Because of Nullable, the constructor accepts null here, so a preference the backend leaves
     * out stays null instead of failing the build.
     */
    @Nullable
    public abstract String timeZone();

    @Nullable
    public abstract String unitsOfMeasurement();

    @Nullable
    public abstract String dateFormat();

    @Nullable
    public abstract String language();

    public static TypeAdapter<UserPreferences> typeAdapter(Gson gson) {
        return new AutoValue_UserPreferences.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Each setter returns the builder so calls can chain, and each accepts null to leave that
         * preference empty.
         */
        public abstract Builder timeZone(@Nullable String timeZone);

        public abstract Builder unitsOfMeasurement(@Nullable String unitsOfMeasurement);

        public abstract Builder dateFormat(@Nullable String dateFormat);

        public abstract Builder language(@Nullable String language);

        public abstract UserPreferences build();
    }
}
