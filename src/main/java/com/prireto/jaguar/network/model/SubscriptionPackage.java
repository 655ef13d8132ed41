/*
 * Immutable subscription package value whose implementation and Gson type adapter are generated by
 * AutoValue; typeAdapter hands Gson that generated adapter, bound to the given Gson instance.
 */
package com.prireto.jaguar.network.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class SubscriptionPackage {
    public abstract ZonedDateTime expirationDate();
    public abstract String name();
    public abstract String status();
    public abstract Subscriptions subscriptions();

    public static TypeAdapter<SubscriptionPackage> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionPackage.GsonTypeAdapter(gson);
    }
}
