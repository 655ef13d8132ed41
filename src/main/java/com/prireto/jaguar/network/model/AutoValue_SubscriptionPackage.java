/*
 * Pairs the concrete package value with its Gson adapter. read walks one JSON object key by key,
 * keeps the four known keys, skips nulls and unknown keys, and passes the results to the
 * null-checking constructor. write emits the same four keys in a fixed order. Each value goes
 * through the adapter the given Gson has for its type, so the date and nested subscriptions
 * formats are set by that Gson's registrations.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_SubscriptionPackage extends $AutoValue_SubscriptionPackage {
  AutoValue_SubscriptionPackage(
      ZonedDateTime expirationDate,
      String name,
      String status,
      Subscriptions subscriptions) {
    super(expirationDate, name, status, subscriptions);
  }

  /**
   * The expiration date goes through the Gson adapter registered for ZonedDateTime.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionPackage> {

    /**
     * Looked up once in the constructor and reused for every read and write this adapter does.
     */
    private final TypeAdapter<ZonedDateTime> expirationDateAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<Subscriptions> subscriptionsAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.expirationDateAdapter = gson.getAdapter(ZonedDateTime.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.subscriptionsAdapter = gson.getAdapter(Subscriptions.class);
    }

    @Override
    public SubscriptionPackage read(JsonReader reader) throws IOException {
      reader.beginObject();
      ZonedDateTime expirationDate = null;
      String name = null;
      String status = null;
      Subscriptions subscriptions = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and treated like an absent key, so the local stays null. Because
        // the constructor rejects null, a package with a null or missing field fails with
        // NullPointerException instead of being built.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "expirationDate":
            expirationDate = this.expirationDateAdapter.read(reader);
            break;
          case "name":
            name = this.nameAdapter.read(reader);
            break;
          case "status":
            status = this.statusAdapter.read(reader);
            break;
          case "subscriptions":
            subscriptions = this.subscriptionsAdapter.read(reader);
            break;
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields don't break the read.
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_SubscriptionPackage(expirationDate, name, status, subscriptions);
    }

    @Override
    public void write(JsonWriter writer, SubscriptionPackage object) throws IOException {
      // Writes the same key names read looks for, so writing a package and reading it back gives
      // an equal package.
      writer.beginObject();
      writer.name("expirationDate");
      this.expirationDateAdapter.write(writer, object.expirationDate());
      writer.name("name");
      this.nameAdapter.write(writer, object.name());
      writer.name("status");
      this.statusAdapter.write(writer, object.status());
      writer.name("subscriptions");
      this.subscriptionsAdapter.write(writer, object.subscriptions());
      writer.endObject();
    }

  }

}
