/*
 * Value type for a refresh-token request with two string fields, plus a Gson TypeAdapter that maps
 * them to the JSON keys "refresh_token" and "grant_type". read accepts the members in any order
 * and ignores unknown ones. It constructs the instance once the object has been fully consumed.
 * write produces refresh_token first and grant_type second.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RefreshTokenRequest extends $AutoValue_RefreshTokenRequest {
  AutoValue_RefreshTokenRequest(
      String refreshToken,
      String grantType) {
    super(refreshToken, grantType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefreshTokenRequest> {

    private final TypeAdapter<String> refreshTokenAdapter;
    private final TypeAdapter<String> grantTypeAdapter;

    public GsonTypeAdapter(Gson gson) {

      // Both adapters come from the same Gson instance for String, but each property keeps its own
      // field.
      this.refreshTokenAdapter = gson.getAdapter(String.class);
      this.grantTypeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public RefreshTokenRequest read(JsonReader reader) throws IOException {
      reader.beginObject();
      String refreshToken = null;
      String grantType = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // A null value is skipped, so the matching field stays null exactly as if the key were
        // absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          // The JSON keys are snake_case while the Java properties are camelCase. Renaming either
          // side must keep this mapping in step.
          case "refresh_token":
            refreshToken = this.refreshTokenAdapter.read(reader);
            break;
          case "grant_type":
            grantType = this.grantTypeAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_RefreshTokenRequest(refreshToken, grantType);
    }

    @Override
    public void write(JsonWriter writer, RefreshTokenRequest object) throws IOException {
      writer.beginObject();
      writer.name("refresh_token");
      this.refreshTokenAdapter.write(writer, object.refreshToken());
      writer.name("grant_type");
      this.grantTypeAdapter.write(writer, object.grantType());
      writer.endObject();
    }

  }

}
