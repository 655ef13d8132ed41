/*
 * Immutable request value holding a refresh token and a grant type, both required and rejected
 * with a NullPointerException if null. The accessors carry Gson's SerializedName annotation with
 * the snake_case names refresh_token and grant_type, and equality and hashing cover both strings
 * in that order.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RefreshTokenRequest extends RefreshTokenRequest {

  private final String refreshToken;
  private final String grantType;

  $AutoValue_RefreshTokenRequest(
      String refreshToken,
      String grantType) {
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (grantType == null) {
      throw new NullPointerException("Null grantType");
    }
    this.grantType = grantType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RefreshTokenRequest) {
      RefreshTokenRequest that = (RefreshTokenRequest) o;
      // Compares against any RefreshTokenRequest through its accessors; both strings must match
      // exactly, case included.
      return (this.refreshToken.equals(that.refreshToken()))
           && (this.grantType.equals(that.grantType()));
    }
    return false;
  }

  @SerializedName("grant_type")
  @Override
  public String grantType() {
    return grantType;
  }

  @Override
  public int hashCode() {
    // The hash mixes refreshToken first, then grantType, so swapping values between the two fields
    // changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.refreshToken.hashCode();
    h *= 1000003;
    h ^= this.grantType.hashCode();
    return h;
  }

  @SerializedName("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    return "RefreshTokenRequest{"
        + "refreshToken=" + refreshToken + ", "
        + "grantType=" + grantType
        + "}";
  }

}
