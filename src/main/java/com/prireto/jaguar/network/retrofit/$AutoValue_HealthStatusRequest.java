/*
 * Immutable request value carrying a single required token, with equality, hashing and text form
 * based on that token alone; the abstract class is completed by a subclass that calls the
 * package-private constructor.
 */
package com.prireto.jaguar.network.retrofit;

abstract class $AutoValue_HealthStatusRequest extends HealthStatusRequest {

  private final String token;

  $AutoValue_HealthStatusRequest(
      String token) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HealthStatusRequest) {
      HealthStatusRequest that = (HealthStatusRequest) o;
      return (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one property the hash is 1000003 XOR the token's hash.
    h ^= this.token.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "HealthStatusRequest{"
        + "token=" + token
        + "}";
  }

  @Override
  public String token() {
    return token;
  }

}
