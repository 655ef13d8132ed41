/*
 * Pairs the concrete subscriptions value with its Gson adapter, which maps the single key
 * "subscription" to a list of Subscription and back. read skips nulls and every other key, so an
 * object without a usable "subscription" key passes null to the constructor.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Subscriptions extends $AutoValue_Subscriptions {
  AutoValue_Subscriptions(
      List<Subscription> subscription) {
    super(subscription);
  }

  /**
   * The TypeToken keeps the Subscription element type of the list.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Subscriptions> {

    private final TypeAdapter<List<Subscription>> subscriptionAdapter;

    public GsonTypeAdapter(Gson gson) {

      // Gson resolves this to a collection adapter that reads a JSON array one element at a time
      // with the adapter it has for Subscription.
      this.subscriptionAdapter = gson.getAdapter(new TypeToken<List<Subscription>>(){});
    }

    @Override
    public Subscriptions read(JsonReader reader) throws IOException {
      reader.beginObject();
      List<Subscription> subscription = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "subscription":
            subscription = this.subscriptionAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      // Built only after endObject, so the reader has consumed the whole object. If "subscription"
      // repeats, the last list read is the one kept.
      return new AutoValue_Subscriptions(subscription);
    }

    @Override
    public void write(JsonWriter writer, Subscriptions object) throws IOException {
      // The list goes out as a JSON array under the same key read expects.
      writer.beginObject();
      writer.name("subscription");
      this.subscriptionAdapter.write(writer, object.subscription());
      writer.endObject();
    }

  }

}
