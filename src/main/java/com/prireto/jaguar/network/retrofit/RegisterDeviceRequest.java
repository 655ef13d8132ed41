/*
 * Body for device registration carrying an access token, a device id, an authorization token and
 * an expiry held as a primitive long.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Registers this device for push messages.
 */
@AutoValue
abstract class RegisterDeviceRequest {
    public abstract String accessToken();

    public abstract String deviceID();

    public abstract String authorizationToken();

    public abstract long expiresIn();

    static RegisterDeviceRequest create(String accessToken, long expiresIn, String deviceID, String authorizationToken) {
        // The generated constructor takes properties in declaration order, so expiresIn, second in
        // create's parameters, is passed last; keep both orders in step when adding fields.
        return new AutoValue_RegisterDeviceRequest(accessToken, deviceID, authorizationToken, expiresIn);
    }

    public static TypeAdapter<RegisterDeviceRequest> typeAdapter(Gson gson) {
        return new AutoValue_RegisterDeviceRequest.GsonTypeAdapter(gson);
    }
}
