/*
 * Pairs the concrete vehicle value with its Gson adapter, which reads the userId, vin and role
 * keys of one JSON object into strings and writes them back under the same names. Nulls and
 * unknown keys are skipped, so a key that is absent or null reaches the constructor as null.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Vehicle extends $AutoValue_Vehicle {
  AutoValue_Vehicle(
      String userId,
      String vin,
      String role) {
    super(userId, vin, role);
  }

  /**
   * Reads and writes the user id, vin and role of one vehicle.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Vehicle> {

    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<String> vinAdapter;
    private final TypeAdapter<String> roleAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.userIdAdapter = gson.getAdapter(String.class);
      this.vinAdapter = gson.getAdapter(String.class);
      this.roleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public Vehicle read(JsonReader reader) throws IOException {
      reader.beginObject();
      String userId = null;
      String vin = null;
      String role = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Key matching is exact and case-sensitive, so a key spelled "VIN" falls to default and is
        // skipped.
        switch (_name) {
          case "userId":
            userId = this.userIdAdapter.read(reader);
            break;
          case "vin":
            vin = this.vinAdapter.read(reader);
            break;
          case "role":
            role = this.roleAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      // Built after endObject, so the reader has consumed the whole object. If a key repeats, its
      // last value is the one kept.
      return new AutoValue_Vehicle(userId, vin, role);
    }

    @Override
    public void write(JsonWriter writer, Vehicle object) throws IOException {
      // Uses the same key names read expects, so a written vehicle reads back with equal fields.
      writer.beginObject();
      writer.name("userId");
      this.userIdAdapter.write(writer, object.userId());
      writer.name("vin");
      this.vinAdapter.write(writer, object.vin());
      writer.name("role");
      this.roleAdapter.write(writer, object.role());
      writer.endObject();
    }

  }

}
