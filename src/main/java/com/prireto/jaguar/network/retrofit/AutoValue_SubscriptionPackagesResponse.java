/*
 * Value type wrapping a list of subscription packages, plus a Gson TypeAdapter that reads and
 * writes it as an object whose "subscriptionPackages" member holds a JSON array. read delegates
 * the array to a list adapter that Gson resolves for the element type. It ignores other members
 * and builds the wrapper once the object closes. write hands the list back to that same adapter.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.prireto.jaguar.network.model.SubscriptionPackage;

import java.io.IOException;
import java.util.List;

final class AutoValue_SubscriptionPackagesResponse extends $AutoValue_SubscriptionPackagesResponse {
  AutoValue_SubscriptionPackagesResponse(
      List<SubscriptionPackage> subscriptionPackages) {
    super(subscriptionPackages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionPackagesResponse> {

    private final TypeAdapter<List<SubscriptionPackage>> subscriptionPackagesAdapter;

    public GsonTypeAdapter(Gson gson) {

      // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson can
      // deserialize each element as a SubscriptionPackage instead of a generic map.
      this.subscriptionPackagesAdapter = gson.getAdapter(new TypeToken<List<SubscriptionPackage>>(){});
    }

    @Override
    public SubscriptionPackagesResponse read(JsonReader reader) throws IOException {
      reader.beginObject();
      // If the key is missing or holds null, the list stays null rather than becoming empty, so
      // callers must handle null.
      List<SubscriptionPackage> subscriptionPackages = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }

        switch (_name) {
          case "subscriptionPackages":
            subscriptionPackages = this.subscriptionPackagesAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      return new AutoValue_SubscriptionPackagesResponse(subscriptionPackages);
    }

    @Override
    public void write(JsonWriter writer, SubscriptionPackagesResponse object) throws IOException {
      writer.beginObject();
      writer.name("subscriptionPackages");
      this.subscriptionPackagesAdapter.write(writer, object.subscriptionPackages());
      writer.endObject();
    }

  }

}
