/*
 * Pairs the concrete token value with its Gson adapter, which maps the backend's snake_case keys
 * onto the four camelCase token fields. read collects whichever of access_token, expires_in,
 * refresh_token and authorization_token appear, leaves the others null, and builds the value once
 * the object closes. write emits all four keys in the same order.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenResponse extends $AutoValue_TokenResponse {
  AutoValue_TokenResponse(
      String accessToken,
      String expiresIn,
      String refreshToken,
      String authorizationToken) {
    super(accessToken, expiresIn, refreshToken, authorizationToken);
  }

  /**
   * Reads and writes the four tokens under their snake_case keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TokenResponse> {

    private final TypeAdapter<String> accessTokenAdapter;
    private final TypeAdapter<String> expiresInAdapter;
    private final TypeAdapter<String> refreshTokenAdapter;
    private final TypeAdapter<String> authorizationTokenAdapter;

    public GsonTypeAdapter(Gson gson) {

      // All four share Gson's String adapter. expires_in is kept as text, and that adapter also
      // accepts a JSON number, so 3600 is read as "3600".
      this.accessTokenAdapter = gson.getAdapter(String.class);
      this.expiresInAdapter = gson.getAdapter(String.class);
      this.refreshTokenAdapter = gson.getAdapter(String.class);
      this.authorizationTokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public TokenResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      String accessToken = null;
      String expiresIn = null;
      String refreshToken = null;
      String authorizationToken = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is skipped, so "refresh_token": null leaves refreshToken null, exactly as if
        // the key were absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "access_token":
            accessToken = this.accessTokenAdapter.read(reader);
            break;
          case "expires_in":
            expiresIn = this.expiresInAdapter.read(reader);
            break;
          case "refresh_token":
            refreshToken = this.refreshTokenAdapter.read(reader);
            break;
          case "authorization_token":
            authorizationToken = this.authorizationTokenAdapter.read(reader);
            break;
          // Any key outside these four is skipped along with its value, so extra fields in the
          // response don't break the read.
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      // Built only after endObject, so the reader sits past this object when the value is
      // returned. A repeated key keeps its last value.
      return new AutoValue_TokenResponse(accessToken, expiresIn, refreshToken, authorizationToken);
    }

    @Override
    public void write(JsonWriter writer, TokenResponse object) throws IOException {
      // These key names must match the ones in read, or a written token response would not read
      // back.
      writer.beginObject();
      writer.name("access_token");
      this.accessTokenAdapter.write(writer, object.accessToken());
      writer.name("expires_in");
      this.expiresInAdapter.write(writer, object.expiresIn());
      writer.name("refresh_token");
      this.refreshTokenAdapter.write(writer, object.refreshToken());
      writer.name("authorization_token");
      this.authorizationTokenAdapter.write(writer, object.authorizationToken());
      writer.endObject();
    }

  }

}
