/*
 * Pairs the concrete user preferences value with its Gson adapter. read picks timeZone,
 * unitsOfMeasurement, dateFormat and language out of one JSON object, skipping JSON nulls and
 * unknown keys, and passes whatever it found, nulls included, to the constructor. write emits the
 * same four keys in the same order. All four are plain strings, and no time zone, unit or format
 * is parsed or validated here.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserPreferences extends $AutoValue_UserPreferences {
  AutoValue_UserPreferences(
      String timeZone,
      String unitsOfMeasurement,
      String dateFormat,
      String language) {
    super(timeZone, unitsOfMeasurement, dateFormat, language);
  }

  /**
   * Every preference is optional, so a missing key reads as null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<UserPreferences> {

    private final TypeAdapter<String> timeZoneAdapter;
    private final TypeAdapter<String> unitsOfMeasurementAdapter;
    private final TypeAdapter<String> dateFormatAdapter;
    private final TypeAdapter<String> languageAdapter;

    public GsonTypeAdapter(Gson gson) {

      // Each preference is read as raw text with Gson's String adapter and stored exactly as sent.
      this.timeZoneAdapter = gson.getAdapter(String.class);
      this.unitsOfMeasurementAdapter = gson.getAdapter(String.class);
      this.dateFormatAdapter = gson.getAdapter(String.class);
      this.languageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public UserPreferences read(JsonReader reader) throws IOException {
      reader.beginObject();
      String timeZone = null;
      String unitsOfMeasurement = null;
      String dateFormat = null;
      String language = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "timeZone":
            timeZone = this.timeZoneAdapter.read(reader);
            break;
          case "unitsOfMeasurement":
            unitsOfMeasurement = this.unitsOfMeasurementAdapter.read(reader);
            break;
          case "dateFormat":
            dateFormat = this.dateFormatAdapter.read(reader);
            break;
          case "language":
            language = this.languageAdapter.read(reader);
            break;
          // Unrecognised keys are skipped whole, so added preference fields are ignored instead of
          // failing the read.
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      // An empty object {} gives a value with all four preferences null. A repeated key keeps its
      // last value.
      return new AutoValue_UserPreferences(timeZone, unitsOfMeasurement, dateFormat, language);
    }

    @Override
    public void write(JsonWriter writer, UserPreferences object) throws IOException {
      // A null preference is handed to the String adapter as null. Whether a JSON null then
      // appears for that key depends on the writer's serializeNulls setting.
      writer.beginObject();
      writer.name("timeZone");
      this.timeZoneAdapter.write(writer, object.timeZone());
      writer.name("unitsOfMeasurement");
      this.unitsOfMeasurementAdapter.write(writer, object.unitsOfMeasurement());
      writer.name("dateFormat");
      this.dateFormatAdapter.write(writer, object.dateFormat());
      writer.name("language");
      this.languageAdapter.write(writer, object.language());
      writer.endObject();
    }

  }

}
