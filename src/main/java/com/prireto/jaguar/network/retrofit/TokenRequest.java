/*
 * Login body carrying a username, a password and a fixed grant type, serialised by the generated
 * Gson adapter.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Logs in to the OAuth endpoint with a username and password.
 */
@AutoValue
abstract class TokenRequest {
    public abstract String username();

    public abstract String password();

    public abstract String grantType();

    static TokenRequest create(String username, String password) {
        // grantType is always "password"; callers pass only the credentials, in the same order as
        // the declared properties.
        return new AutoValue_TokenRequest(username, password, "password");
    }

    public static TypeAdapter<TokenRequest> typeAdapter(Gson gson) {
        return new AutoValue_TokenRequest.GsonTypeAdapter(gson);
    }
}
