package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Whether this app version still works with the backend.
 */
@AutoValue
public abstract class VersionCompatibilityResponse {
    public abstract String state();

    public static TypeAdapter<VersionCompatibilityResponse> typeAdapter(Gson gson) {
        return new AutoValue_VersionCompatibilityResponse.GsonTypeAdapter(gson);
    }
}
