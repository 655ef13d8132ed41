/*
 * Immutable holder for one package's subscription list, which is read and written by the adapter
 * that typeAdapter returns.
 */
package com.prireto.jaguar.network.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The subscriptions of one subscription package.
 */
@AutoValue
public abstract class Subscriptions {
    public abstract List<Subscription> subscription();

    /**
     * Gives Gson the adapter that reads the list under the key "subscription". Each call makes a
     * new adapter bound to the given Gson.
     */
    public static TypeAdapter<Subscriptions> typeAdapter(Gson gson) {
        return new AutoValue_Subscriptions.GsonTypeAdapter(gson);
    }
}
