/*
 * Value type wrapping a list of vehicles, plus a Gson TypeAdapter that reads and writes it as an
 * object whose "vehicles" member is a JSON array. read delegates the array to a Gson list adapter
 * for Vehicle and ignores other members. write passes the list straight back through that adapter.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.prireto.jaguar.network.model.Vehicle;

import java.io.IOException;
import java.util.List;

final class AutoValue_VehicleResponse extends $AutoValue_VehicleResponse {
  AutoValue_VehicleResponse(
      List<Vehicle> vehicles) {
    super(vehicles);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VehicleResponse> {

    private final TypeAdapter<List<Vehicle>> vehiclesAdapter;

    public GsonTypeAdapter(Gson gson) {

      // The anonymous TypeToken subclass preserves List<Vehicle> at runtime, so each element is
      // deserialized as a Vehicle.
      this.vehiclesAdapter = gson.getAdapter(new TypeToken<List<Vehicle>>(){});
    }

    @Override
    public VehicleResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      // If "vehicles" is missing or null, the result carries a null list rather than an empty one.
      List<Vehicle> vehicles = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "vehicles":
            vehicles = this.vehiclesAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_VehicleResponse(vehicles);
    }

    @Override
    public void write(JsonWriter writer, VehicleResponse object) throws IOException {
      writer.beginObject();
      writer.name("vehicles");
      this.vehiclesAdapter.write(writer, object.vehicles());
      writer.endObject();
    }

  }

}
