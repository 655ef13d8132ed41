/*
 * Value type for a device-registration request with three strings and a numeric expiry, plus a
 * Gson TypeAdapter that maps them to the keys "access_token", "deviceID", "authorization_token"
 * and "expires_in". read collects members in any order, skips nulls and unknown names, then builds
 * the instance once the object ends. write emits all four keys in that fixed order.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegisterDeviceRequest extends $AutoValue_RegisterDeviceRequest {
  AutoValue_RegisterDeviceRequest(
      String accessToken,
      String deviceID,
      String authorizationToken,
      long expiresIn) {
    super(accessToken, deviceID, authorizationToken, expiresIn);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisterDeviceRequest> {

    private final TypeAdapter<String> accessTokenAdapter;
    private final TypeAdapter<String> deviceIDAdapter;
    private final TypeAdapter<String> authorizationTokenAdapter;
    /**
     * The adapter is typed on the boxed Long because Gson adapters work with objects; the value is
     * unboxed on read and boxed on write.
     */
    private final TypeAdapter<Long> expiresInAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.accessTokenAdapter = gson.getAdapter(String.class);
      this.deviceIDAdapter = gson.getAdapter(String.class);
      this.authorizationTokenAdapter = gson.getAdapter(String.class);
      this.expiresInAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public RegisterDeviceRequest read(JsonReader reader) throws IOException {
      reader.beginObject();
      String accessToken = null;
      String deviceID = null;
      String authorizationToken = null;
      // expiresIn is a primitive, so a missing or null "expires_in" leaves it at 0 rather than
      // null.
      long expiresIn = 0;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Because JSON nulls are filtered out here, the Long adapter below always reads an actual
        // value before longValue() unboxes it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "access_token":
            accessToken = this.accessTokenAdapter.read(reader);
            break;
          // Unlike the other keys, this one is camelCase, so it must match the payload exactly as
          // written.
          case "deviceID":
            deviceID = this.deviceIDAdapter.read(reader);
            break;
          case "authorization_token":
            authorizationToken = this.authorizationTokenAdapter.read(reader);
            break;
          case "expires_in":
            expiresIn = this.expiresInAdapter.read(reader).longValue();
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_RegisterDeviceRequest(accessToken, deviceID, authorizationToken, expiresIn);
    }

    @Override
    public void write(JsonWriter writer, RegisterDeviceRequest object) throws IOException {
      writer.beginObject();
      writer.name("access_token");
      this.accessTokenAdapter.write(writer, object.accessToken());
      writer.name("deviceID");
      this.deviceIDAdapter.write(writer, object.deviceID());
      writer.name("authorization_token");
      this.authorizationTokenAdapter.write(writer, object.authorizationToken());
      writer.name("expires_in");
      // The primitive long returned by expiresIn() is autoboxed to Long to fit the adapter's type.
      this.expiresInAdapter.write(writer, object.expiresIn());
      writer.endObject();
    }

  }

}
