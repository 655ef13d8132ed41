/*
 * Immutable link between a user id, a vin and a role string, all three required, created directly
 * or through the nested Builder. The Builder reports every unset property at once in build, while
 * the constructor rejects a null argument with an exception naming the first null in parameter
 * order. equals and hashCode both use all three strings.
 */
package com.prireto.jaguar.network.model;

abstract class $AutoValue_Vehicle extends Vehicle {

  private final String userId;
  private final String vin;
  private final String role;

  $AutoValue_Vehicle(
      String userId,
      String vin,
      String role) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (vin == null) {
      throw new NullPointerException("Null vin");
    }
    this.vin = vin;
    if (role == null) {
      throw new NullPointerException("Null role");
    }
    this.role = role;
  }

  @Override
  public String userId() {
    return userId;
  }

  @Override
  public String vin() {
    return vin;
  }

  @Override
  public String role() {
    return role;
  }

  @Override
  public String toString() {
    return "Vehicle{"
        + "userId=" + userId + ", "
        + "vin=" + vin + ", "
        + "role=" + role
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Vehicle) {
      Vehicle that = (Vehicle) o;
      // Compares through the other object's accessors, so any Vehicle with the same three strings
      // matches; the comparison is exact and case-sensitive.
      return (this.userId.equals(that.userId()))
           && (this.vin.equals(that.vin()))
           && (this.role.equals(that.role()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.vin.hashCode();
    h *= 1000003;
    h ^= this.role.hashCode();
    return h;
  }

  /**
   * Fields stay null until set, and the setters do not check their arguments, so a null passed to
   * a setter surfaces only in build.
   */
  static final class Builder extends Vehicle.Builder {
    private String userId;
    private String vin;
    private String role;
    Builder() {
    }
    Builder(Vehicle source) {
      this.userId = source.userId();
      this.vin = source.vin();
      this.role = source.role();
    }
    @Override
    public Vehicle.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Vehicle.Builder vin(String vin) {
      this.vin = vin;
      return this;
    }
    @Override
    public Vehicle.Builder role(String role) {
      this.role = role;
      return this;
    }
    /**
     * Example: with only vin set, missing becomes " userId role" and the exception reads "Missing
     * required properties: userId role".
     */
    @Override
    public Vehicle build() {
      String missing = "";
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.vin == null) {
        missing += " vin";
      }
      if (this.role == null) {
        missing += " role";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Vehicle(
          this.userId,
          this.vin,
          this.role);
    }
  }

}
