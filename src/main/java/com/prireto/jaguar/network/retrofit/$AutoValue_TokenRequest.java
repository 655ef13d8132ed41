/*
 * Immutable credential request holding username, password and grant type, all required; the
 * constructor checks them in parameter order and throws a NullPointerException naming the first
 * one that is null. Only grantType carries a SerializedName annotation, giving it the name
 * grant_type, while username and password carry none.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TokenRequest extends TokenRequest {

  private final String username;
  private final String password;
  private final String grantType;

  $AutoValue_TokenRequest(
      String username,
      String password,
      String grantType) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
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
    if (o instanceof TokenRequest) {
      TokenRequest that = (TokenRequest) o;
      // All three strings must match exactly against any TokenRequest read through its accessors.
      return (this.username.equals(that.username()))
           && (this.password.equals(that.password()))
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
    // Mixes username, password and grantType in that order, each step multiplying by 1000003
    // before the XOR.
    int h = 1;
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    h *= 1000003;
    h ^= this.grantType.hashCode();
    return h;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String toString() {
    return "TokenRequest{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "grantType=" + grantType
        + "}";
  }

  @Override
  public String username() {
    return username;
  }

}
