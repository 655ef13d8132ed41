package com.prireto.jaguar.network.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The tokens the OAuth endpoint answers a login or a refresh with.
 */
@AutoValue
public abstract class TokenResponse {
    public abstract String accessToken();

    public abstract String expiresIn();

    public abstract String refreshToken();

    public abstract String authorizationToken();

    public static TypeAdapter<TokenResponse> typeAdapter(Gson gson) {
        return new AutoValue_TokenResponse.GsonTypeAdapter(gson);
    }
}
