/*
 * Immutable holder for the four string values of a token reply, each mapped by Gson's
 * SerializedName to a snake_case JSON key such as access_token. The constructor rejects a null in
 * any position with a NullPointerException naming that field, so every accessor returns non-null.
 * That lets equals and hashCode call methods on the fields without null checks.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TokenResponse extends TokenResponse {

  private final String accessToken;

  private final String expiresIn;

  private final String refreshToken;

  private final String authorizationToken;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * first one, e.g. accessToken before refreshToken.
   */
  $AutoValue_TokenResponse(
      String accessToken,
      String expiresIn,
      String refreshToken,
      String authorizationToken) {
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (expiresIn == null) {
      throw new NullPointerException("Null expiresIn");
    }
    this.expiresIn = expiresIn;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (authorizationToken == null) {
      throw new NullPointerException("Null authorizationToken");
    }
    this.authorizationToken = authorizationToken;
  }

  @SerializedName("access_token")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @SerializedName("expires_in")
  @Override
  public String expiresIn() {
    return expiresIn;
  }

  @SerializedName("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @SerializedName("authorization_token")
  @Override
  public String authorizationToken() {
    return authorizationToken;
  }

  @Override
  public String toString() {
    return "TokenResponse{"
        + "accessToken=" + accessToken + ", "
        + "expiresIn=" + expiresIn + ", "
        + "refreshToken=" + refreshToken + ", "
        + "authorizationToken=" + authorizationToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResponse) {
      TokenResponse that = (TokenResponse) o;
      // Compares through the other object's accessors, so any TokenResponse with the same four
      // strings is equal; expiresIn is compared as text, so "3600" and "03600" differ.
      return (this.accessToken.equals(that.accessToken()))
           && (this.expiresIn.equals(that.expiresIn()))
           && (this.refreshToken.equals(that.refreshToken()))
           && (this.authorizationToken.equals(that.authorizationToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 before XOR-ing the next field, so field order matters and
    // swapping the accessToken and refreshToken values usually changes the hash.
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.expiresIn.hashCode();
    h *= 1000003;
    h ^= this.refreshToken.hashCode();
    h *= 1000003;
    h ^= this.authorizationToken.hashCode();
    return h;
  }

}
