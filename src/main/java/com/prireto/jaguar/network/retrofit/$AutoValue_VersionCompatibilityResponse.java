/*
 * Immutable response value holding one required state string; equality, hashing and text form
 * depend on that string alone.
 */
package com.prireto.jaguar.network.retrofit;

abstract class $AutoValue_VersionCompatibilityResponse extends VersionCompatibilityResponse {

  private final String state;

  $AutoValue_VersionCompatibilityResponse(
      String state) {
    // A null state fails construction at once with a NullPointerException, so state() never
    // returns null.
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionCompatibilityResponse) {
      VersionCompatibilityResponse that = (VersionCompatibilityResponse) o;
      return (this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the state's hash.
    h ^= this.state.hashCode();
    return h;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String toString() {
    return "VersionCompatibilityResponse{"
        + "state=" + state
        + "}";
  }

}
