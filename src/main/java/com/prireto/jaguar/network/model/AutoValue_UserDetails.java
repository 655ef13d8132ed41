/*
 * Pairs the concrete user details value with its Gson adapter. read walks one JSON object and
 * routes each of seven known keys to the adapter for its type: String, Contact, Address,
 * ZonedDateTime or Boolean. Once the object closes it builds the value from whatever was found.
 * write emits all seven keys in the same order. Reference fields left unset stay null, while the
 * two flags start false, so a missing flag and an explicit false read the same.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_UserDetails extends $AutoValue_UserDetails {
  AutoValue_UserDetails(
      String userId,
      String loginName,
      Contact contact,
      Address homeAddress,
      ZonedDateTime marketingPrefsUpdatedAt,
      boolean marketingOffersAccepted,
      boolean vhsMessagesAccepted) {
    super(userId, loginName, contact, homeAddress, marketingPrefsUpdatedAt, marketingOffersAccepted, vhsMessagesAccepted);
  }

  /**
   * JSON nulls and unknown keys are skipped; the dates go through the Gson adapter registered for ZonedDateTime.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<UserDetails> {

    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<String> loginNameAdapter;
    private final TypeAdapter<Contact> contactAdapter;
    private final TypeAdapter<Address> homeAddressAdapter;
    private final TypeAdapter<ZonedDateTime> marketingPrefsUpdatedAtAdapter;
    /**
     * These are Boolean adapters because TypeAdapter needs an object type. read unboxes their
     * results into the primitive flags, and write boxes the primitive getters back.
     */
    private final TypeAdapter<Boolean> marketingOffersAcceptedAdapter;
    private final TypeAdapter<Boolean> vhsMessagesAcceptedAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.userIdAdapter = gson.getAdapter(String.class);
      this.loginNameAdapter = gson.getAdapter(String.class);
      // Contact and Address use whatever adapters the given Gson resolves for those classes,
      // looked up once here.
      this.contactAdapter = gson.getAdapter(Contact.class);
      this.homeAddressAdapter = gson.getAdapter(Address.class);
      this.marketingPrefsUpdatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.marketingOffersAcceptedAdapter = gson.getAdapter(Boolean.class);
      this.vhsMessagesAcceptedAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public UserDetails read(JsonReader reader) throws IOException {
      reader.beginObject();
      String userId = null;
      String loginName = null;
      Contact contact = null;
      Address homeAddress = null;
      ZonedDateTime marketingPrefsUpdatedAt = null;
      // Primitives can't hold null, so false is the value for a flag whose key is absent or null.
      // For example, {"marketingOffersAccepted": null} yields false.
      boolean marketingOffersAccepted = false;
      boolean vhsMessagesAccepted = false;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "userId":
            userId = this.userIdAdapter.read(reader);
            break;
          case "loginName":
            loginName = this.loginNameAdapter.read(reader);
            break;
          case "contact":
            contact = this.contactAdapter.read(reader);
            break;
          case "homeAddress":
            homeAddress = this.homeAddressAdapter.read(reader);
            break;
          case "marketingPrefsUpdatedAt":
            marketingPrefsUpdatedAt = this.marketingPrefsUpdatedAtAdapter.read(reader);
            break;
          case "marketingOffersAccepted":
            // The adapter runs only on a non-null token because of the null check above, so its
            // Boolean result can be unboxed into the primitive.
            marketingOffersAccepted = this.marketingOffersAcceptedAdapter.read(reader);
            break;
          case "vhsMessagesAccepted":
            vhsMessagesAccepted = this.vhsMessagesAcceptedAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }

      reader.endObject();

      // Arguments must follow the constructor's parameter order. Several are Strings, so swapping
      // userId and loginName would still compile and silently mix them up.
      return new AutoValue_UserDetails(userId, loginName, contact, homeAddress, marketingPrefsUpdatedAt, marketingOffersAccepted, vhsMessagesAccepted);
    }

    @Override
    public void write(JsonWriter writer, UserDetails object) throws IOException {
      writer.beginObject();
      writer.name("userId");
      this.userIdAdapter.write(writer, object.userId());
      writer.name("loginName");
      this.loginNameAdapter.write(writer, object.loginName());
      writer.name("contact");
      this.contactAdapter.write(writer, object.contact());
      writer.name("homeAddress");
      this.homeAddressAdapter.write(writer, object.homeAddress());
      writer.name("marketingPrefsUpdatedAt");
      this.marketingPrefsUpdatedAtAdapter.write(writer, object.marketingPrefsUpdatedAt());
      writer.name("marketingOffersAccepted");
      // The primitive getter is boxed to Boolean to fit the adapter, so a flag is always written
      // as true or false.
      this.marketingOffersAcceptedAdapter.write(writer, object.marketingOffersAccepted());
      writer.name("vhsMessagesAccepted");
      this.vhsMessagesAcceptedAdapter.write(writer, object.vhsMessagesAccepted());
      writer.endObject();
    }

  }

}
