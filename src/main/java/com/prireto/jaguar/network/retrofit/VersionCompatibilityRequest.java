/*
 * Request body naming the app version and a type string, sent to learn whether this version still
 * works with the backend.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Asks whether this app version still works with the backend.
 */
@AutoValue
abstract class VersionCompatibilityRequest {
    public abstract String type();

    public abstract String version();

    static VersionCompatibilityRequest create(String version, String type) {
        // create takes version first, but the generated constructor follows declaration order
        // (type before version), which is why the arguments are swapped here.
        return new AutoValue_VersionCompatibilityRequest(type, version);
    }

    public static TypeAdapter<VersionCompatibilityRequest> typeAdapter(Gson gson) {
        return new AutoValue_VersionCompatibilityRequest.GsonTypeAdapter(gson);
    }
}
