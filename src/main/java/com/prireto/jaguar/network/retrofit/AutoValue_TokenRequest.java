/*
 * Value type for a token request made of username, password and grant type, plus a Gson
 * TypeAdapter that maps them to the keys "username", "password" and "grant_type". read walks the
 * object's members in any order and keeps each recognised value in a local. Nulls and unknown
 * names are skipped, and the instance is built once the object has closed. write emits the three
 * keys in that fixed order.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenRequest extends $AutoValue_TokenRequest {
  AutoValue_TokenRequest(
      String username,
      String password,
      String grantType) {
    super(username, password, grantType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TokenRequest> {

    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<String> grantTypeAdapter;

    public GsonTypeAdapter(Gson gson) {

      // Three adapter fields for the same String type keep a one-to-one pairing between property
      // and adapter.
      this.usernameAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.grantTypeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public TokenRequest read(JsonReader reader) throws IOException {
      reader.beginObject();
      String username = null;
      String password = null;
      String grantType = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // A JSON null is consumed without assignment, so the corresponding credential stays null
        // just as if its key were missing.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "username":
            username = this.usernameAdapter.read(reader);
            break;
          case "password":
            password = this.passwordAdapter.read(reader);
            break;
          // Only this key is snake_case. The other two already share their Java property names.
          case "grant_type":
            grantType = this.grantTypeAdapter.read(reader);
            break;
          default:
            // Any other member is skipped whole, including nested objects or arrays, so the reader
            // stays aligned on the next name.
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_TokenRequest(username, password, grantType);
    }

    @Override
    public void write(JsonWriter writer, TokenRequest object) throws IOException {
      writer.beginObject();
      writer.name("username");
      this.usernameAdapter.write(writer, object.username());
      writer.name("password");
      this.passwordAdapter.write(writer, object.password());
      writer.name("grant_type");
      this.grantTypeAdapter.write(writer, object.grantType());
      writer.endObject();
    }

  }

}
