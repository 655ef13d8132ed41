/*
 * Immutable request value pairing a type string with a version string, both required. Equality,
 * hashing and toString use the two strings in the order type, then version.
 */
package com.prireto.jaguar.network.retrofit;

abstract class $AutoValue_VersionCompatibilityRequest extends VersionCompatibilityRequest {

  private final String type;
  private final String version;

  $AutoValue_VersionCompatibilityRequest(
      String type,
      String version) {
    // type is checked before version, so when both are null the exception names type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionCompatibilityRequest) {
      VersionCompatibilityRequest that = (VersionCompatibilityRequest) o;
      // Matches any VersionCompatibilityRequest with identical type and version text; no
      // normalising is done, so versions differing only in whitespace or case are unequal.
      return (this.type.equals(that.type()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VersionCompatibilityRequest{"
        + "type=" + type + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String version() {
    return version;
  }

}
