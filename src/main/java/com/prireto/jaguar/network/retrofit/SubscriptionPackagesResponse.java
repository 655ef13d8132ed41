/*
 * Gson-read response wrapping the list of SubscriptionPackage for a vehicle. It declares no
 * factory method, so the generated adapter that typeAdapter returns builds it while parsing.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import com.prireto.jaguar.network.model.SubscriptionPackage;

/**
 * The subscription packages of a vehicle.
 */
@AutoValue
abstract class SubscriptionPackagesResponse {
    public abstract List<SubscriptionPackage> subscriptionPackages();

    public static TypeAdapter<SubscriptionPackagesResponse> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionPackagesResponse.GsonTypeAdapter(gson);
    }
}
