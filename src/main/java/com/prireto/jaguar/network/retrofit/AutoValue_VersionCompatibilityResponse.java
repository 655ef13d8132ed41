/*
 * Value type for a version-compatibility reply holding a single state string, plus a Gson
 * TypeAdapter that reads and writes it as a JSON object under the "state" key. read ignores any
 * other members and builds the instance once the object ends.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VersionCompatibilityResponse extends $AutoValue_VersionCompatibilityResponse {
  AutoValue_VersionCompatibilityResponse(
      String state) {
    super(state);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VersionCompatibilityResponse> {

    private final TypeAdapter<String> stateAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.stateAdapter = gson.getAdapter(String.class);
    }

    @Override
    public VersionCompatibilityResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      // A reply with no "state" member, or with "state": null, yields a null state.
      String state = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "state":
            state = this.stateAdapter.read(reader);
            break;
          // Unrecognised members are consumed whole, so a richer server reply still parses and
          // keeps only the state.
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_VersionCompatibilityResponse(state);
    }

    @Override
    public void write(JsonWriter writer, VersionCompatibilityResponse object) throws IOException {
      writer.beginObject();
      writer.name("state");
      this.stateAdapter.write(writer, object.state());
      writer.endObject();
    }

  }

}
