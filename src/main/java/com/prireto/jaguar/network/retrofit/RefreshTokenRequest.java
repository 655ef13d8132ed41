/*
 * Body of a token refresh: the caller's refresh token paired with a fixed grant type, serialised
 * by the generated Gson adapter.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Asks the OAuth endpoint for new tokens with the refresh token.
 */
@AutoValue
abstract class RefreshTokenRequest {
    public abstract String refreshToken();

    public abstract String grantType();

    static RefreshTokenRequest create(String refreshToken) {
        // The grant type is always the literal "refresh_token"; callers supply only the token.
        return new AutoValue_RefreshTokenRequest(refreshToken, "refresh_token");
    }

    public static TypeAdapter<RefreshTokenRequest> typeAdapter(Gson gson) {
        return new AutoValue_RefreshTokenRequest.GsonTypeAdapter(gson);
    }
}
