/*
 * Gson-read response wrapping the list of Vehicle objects for a user; typeAdapter hands parsing to
 * the generated adapter that AutoValueGsonTypeAdapterFactory looks up.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import com.prireto.jaguar.network.model.Vehicle;

/**
 * The vehicles of a user.
 */
@AutoValue
abstract class VehicleResponse {
    public abstract List<Vehicle> vehicles();

    public static TypeAdapter<VehicleResponse> typeAdapter(Gson gson) {
        return new AutoValue_VehicleResponse.GsonTypeAdapter(gson);
    }
}
