/*
 * Immutable request value holding an access token, a device id, an authorization token and an
 * expiry as a primitive long. The three strings are required and checked for null in parameter
 * order; the long needs no check. Accessors carry Gson SerializedName names, and equality and
 * hashing cover all four properties.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RegisterDeviceRequest extends RegisterDeviceRequest {

  private final String accessToken;
  private final String deviceID;
  private final String authorizationToken;
  private final long expiresIn;

  $AutoValue_RegisterDeviceRequest(
      String accessToken,
      String deviceID,
      String authorizationToken,
      long expiresIn) {
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (deviceID == null) {
      throw new NullPointerException("Null deviceID");
    }
    this.deviceID = deviceID;
    if (authorizationToken == null) {
      throw new NullPointerException("Null authorizationToken");
    }
    this.authorizationToken = authorizationToken;
    this.expiresIn = expiresIn;
  }

  @SerializedName("access_token")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @SerializedName("authorization_token")
  @Override
  public String authorizationToken() {
    return authorizationToken;
  }

  @SerializedName("deviceID")
  @Override
  public String deviceID() {
    return deviceID;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterDeviceRequest) {
      RegisterDeviceRequest that = (RegisterDeviceRequest) o;
      return (this.accessToken.equals(that.accessToken()))
           && (this.deviceID.equals(that.deviceID()))
           && (this.authorizationToken.equals(that.authorizationToken()))
           && (this.expiresIn == that.expiresIn());
    }
    return false;
  }

  @SerializedName("expires_in")
  @Override
  public long expiresIn() {
    return expiresIn;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.deviceID.hashCode();
    h *= 1000003;
    h ^= this.authorizationToken.hashCode();
    h *= 1000003;
    // Folds the 64-bit expiry into the int hash by XORing its high 32 bits into its low ones, the
    // same rule as Long.hashCode; the compound assignment then keeps only the low 32 bits. For
    // expiresIn 3600 the high half is 0, so 3600 itself is XORed in.
    h ^= (expiresIn >>> 32) ^ expiresIn;
    return h;
  }

  @Override
  public String toString() {
    return "RegisterDeviceRequest{"
        + "accessToken=" + accessToken + ", "
        + "deviceID=" + deviceID + ", "
        + "authorizationToken=" + authorizationToken + ", "
        + "expiresIn=" + expiresIn
        + "}";
  }

}
