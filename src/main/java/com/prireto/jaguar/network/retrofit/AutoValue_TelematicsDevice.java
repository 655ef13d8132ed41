/*
 * Value type for a device identified by a serial number and an IMEI, plus a Gson TypeAdapter that
 * maps them to the keys "serialNumber" and "imei". read accepts the members in any order, skips
 * nulls and unknown names, and builds the instance at the end of the object.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TelematicsDevice extends $AutoValue_TelematicsDevice {
  AutoValue_TelematicsDevice(
      String serialNumber,
      String imei) {
    super(serialNumber, imei);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TelematicsDevice> {

    private final TypeAdapter<String> serialNumberAdapter;
    private final TypeAdapter<String> imeiAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.serialNumberAdapter = gson.getAdapter(String.class);
      this.imeiAdapter = gson.getAdapter(String.class);
    }

    @Override
    public TelematicsDevice read(JsonReader reader) throws IOException {
      reader.beginObject();
      String serialNumber = null;
      String imei = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // A null or missing value leaves the field null; either property may therefore come back
        // null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "serialNumber":
            serialNumber = this.serialNumberAdapter.read(reader);
            break;
          case "imei":
            imei = this.imeiAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_TelematicsDevice(serialNumber, imei);
    }

    @Override
    public void write(JsonWriter writer, TelematicsDevice object) throws IOException {
      writer.beginObject();
      writer.name("serialNumber");
      this.serialNumberAdapter.write(writer, object.serialNumber());
      // The imei key is written only when there is a value, so a null IMEI drops the member from
      // the output entirely. serialNumber, by contrast, is handed to its adapter even when null.
      if (null != object.imei()) {
        writer.name("imei");
        this.imeiAdapter.write(writer, object.imei());
      }
      writer.endObject();
    }

  }

}
