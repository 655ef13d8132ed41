/*
 * Immutable account profile generated by AutoValue, created either through the generated builder
 * or by Gson through the generated type adapter.
 */
package com.prireto.jaguar.network.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class UserDetails {
    public abstract Contact contact();
    public abstract boolean marketingOffersAccepted();
    /**
     * This is the only property allowed to be null; the generated code rejects null for the other
     * object properties.
     */
    @Nullable
    public abstract ZonedDateTime marketingPrefsUpdatedAt();
    public abstract boolean vhsMessagesAccepted();
    public abstract Address homeAddress();
    public abstract String loginName();
    public abstract String userId();

    /**
     * The generated builder's build() fails if any required property, including the two booleans,
     * was never set.
     */
    public static Builder builder() {
        return new $AutoValue_UserDetails.Builder();
    }

    /**
     * The adapter looks up adapters for nested types such as Contact, Address and ZonedDateTime
     * from the given Gson.
     */
    public static TypeAdapter<UserDetails> typeAdapter(Gson gson) {
        return new AutoValue_UserDetails.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder contact(Contact contact);
        public abstract Builder marketingOffersAccepted(boolean marketingOffersAccepted);
        public abstract Builder marketingPrefsUpdatedAt(@Nullable ZonedDateTime marketingPrefsUpdatedAt);
        public abstract Builder vhsMessagesAccepted(boolean vhsMessagesAccepted);
        public abstract Builder homeAddress(Address homeAddress);
        public abstract Builder loginName(String loginName);
        public abstract Builder userId(String userId);

        public abstract UserDetails build();
    }
}
