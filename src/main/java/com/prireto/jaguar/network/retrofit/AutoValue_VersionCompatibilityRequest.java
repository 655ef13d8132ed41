/*
 * Value type for a version-compatibility request holding a type string and a version string, plus
 * a Gson TypeAdapter that maps them to the keys "type" and "version". read takes the members in
 * any order and skips nulls and unknown names. It builds the instance after the object's closing
 * brace is consumed. write emits type first and version second.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VersionCompatibilityRequest extends $AutoValue_VersionCompatibilityRequest {
  AutoValue_VersionCompatibilityRequest(
      String type,
      String version) {
    super(type, version);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VersionCompatibilityRequest> {

    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> versionAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.typeAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
    }

    @Override
    public VersionCompatibilityRequest read(JsonReader reader) throws IOException {
      // beginObject fails on input that is not a JSON object, so an array or bare string at this
      // position raises an error rather than producing an empty request.
      reader.beginObject();
      String type = null;
      String version = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Skipping a null keeps the local at null, which is indistinguishable from the key being
        // absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        // Key matching is exact and case-sensitive, so "Type" or "VERSION" would fall through to
        // the default branch and be dropped.
        switch (_name) {
          case "type":
            type = this.typeAdapter.read(reader);
            break;
          case "version":
            version = this.versionAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_VersionCompatibilityRequest(type, version);
    }

    @Override
    public void write(JsonWriter writer, VersionCompatibilityRequest object) throws IOException {
      writer.beginObject();
      writer.name("type");
      this.typeAdapter.write(writer, object.type());
      writer.name("version");
      this.versionAdapter.write(writer, object.version());
      writer.endObject();
    }

  }

}
