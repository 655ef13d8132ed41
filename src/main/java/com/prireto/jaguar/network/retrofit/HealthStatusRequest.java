/*
 * Gson-serialised body holding a single token string for a health status call; create builds it,
 * and typeAdapter supplies the generated Gson adapter.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The request id a health status check is sent with.
 */
@AutoValue
abstract class HealthStatusRequest {
    public abstract String token();

    static HealthStatusRequest create(String token) {
        return new AutoValue_HealthStatusRequest(token);
    }

    /**
     * AutoValueGsonTypeAdapterFactory finds this method by reflection, so its name and single Gson
     * parameter must stay as they are.
     */
    public static TypeAdapter<HealthStatusRequest> typeAdapter(Gson gson) {
        return new AutoValue_HealthStatusRequest.GsonTypeAdapter(gson);
    }
}
