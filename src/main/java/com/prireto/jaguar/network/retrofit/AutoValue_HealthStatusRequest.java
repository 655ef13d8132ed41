/*
 * Concrete value type for a health-status request carrying a single token, together with a Gson
 * TypeAdapter that converts it to and from a JSON object under the "token" key. read walks the
 * object's members in whatever order they arrive and keeps the matching value in a local. It
 * builds the instance only after the closing brace has been consumed. write emits the same key
 * back.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HealthStatusRequest extends $AutoValue_HealthStatusRequest {
  AutoValue_HealthStatusRequest(
      String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HealthStatusRequest> {

    private final TypeAdapter<String> tokenAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.tokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public HealthStatusRequest read(JsonReader reader) throws IOException {
      reader.beginObject();
      String token = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Skipping a JSON null here leaves the local at its null default, so the token adapter is
        // never handed a null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "token":
            token = this.tokenAdapter.read(reader);
            break;
          // Members with any other name are consumed and dropped, so extra keys in the payload do
          // not break parsing.
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_HealthStatusRequest(token);
    }

    @Override
    public void write(JsonWriter writer, HealthStatusRequest object) throws IOException {
      writer.beginObject();
      writer.name("token");
      this.tokenAdapter.write(writer, object.token());
      writer.endObject();
    }

  }

}
