/*
 * Immutable set of four optional string preferences, any of which may be null, created directly or
 * through the nested Builder. Because nothing is required, neither the constructor nor build
 * performs any checks, and an empty builder yields an instance with all four values null. equals
 * and hashCode treat null as a value of its own, so two instances match only when each field is
 * null in both or equal in both.
 */
package com.prireto.jaguar.network.model;

import javax.annotation.Nullable;

abstract class $AutoValue_UserPreferences extends UserPreferences {

  private final String timeZone;

  private final String unitsOfMeasurement;

  private final String dateFormat;

  private final String language;

  $AutoValue_UserPreferences(
      @Nullable String timeZone,
      @Nullable String unitsOfMeasurement,
      @Nullable String dateFormat,
      @Nullable String language) {
    this.timeZone = timeZone;
    this.unitsOfMeasurement = unitsOfMeasurement;
    this.dateFormat = dateFormat;
    this.language = language;
  }

  @Nullable
  @Override
  public String timeZone() {
    return timeZone;
  }

  @Nullable
  @Override
  public String unitsOfMeasurement() {
    return unitsOfMeasurement;
  }

  @Nullable
  @Override
  public String dateFormat() {
    return dateFormat;
  }

  @Nullable
  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "UserPreferences{"
        + "timeZone=" + timeZone + ", "
        + "unitsOfMeasurement=" + unitsOfMeasurement + ", "
        + "dateFormat=" + dateFormat + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreferences) {
      UserPreferences that = (UserPreferences) o;
      // Each term is a null-safe comparison: null matches only null, otherwise String.equals
      // decides, so "en" and "EN" differ.
      return ((this.timeZone == null) ? (that.timeZone() == null) : this.timeZone.equals(that.timeZone()))
           && ((this.unitsOfMeasurement == null) ? (that.unitsOfMeasurement() == null) : this.unitsOfMeasurement.equals(that.unitsOfMeasurement()))
           && ((this.dateFormat == null) ? (that.dateFormat() == null) : this.dateFormat.equals(that.dateFormat()))
           && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields add 0 after the multiply, consistent with equals; e.g. an instance with all four
    // fields null hashes to 1000003 to the fourth power, wrapped to int, since each step
    // multiplies and then XORs 0.
    h ^= (timeZone == null) ? 0 : this.timeZone.hashCode();
    h *= 1000003;
    h ^= (unitsOfMeasurement == null) ? 0 : this.unitsOfMeasurement.hashCode();
    h *= 1000003;
    h ^= (dateFormat == null) ? 0 : this.dateFormat.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : this.language.hashCode();
    return h;
  }

  /**
   * Mutable builder whose setters accept null, so a caller can clear a preference that was copied
   * from a source.
   */
  static final class Builder extends UserPreferences.Builder {
    private String timeZone;
    private String unitsOfMeasurement;
    private String dateFormat;
    private String language;
    Builder() {
    }
    /**
     * Starts from an existing instance's four values, so a caller can change one preference and
     * keep the other three.
     */
    Builder(UserPreferences source) {
      this.timeZone = source.timeZone();
      this.unitsOfMeasurement = source.unitsOfMeasurement();
      this.dateFormat = source.dateFormat();
      this.language = source.language();
    }
    @Override
    public UserPreferences.Builder timeZone(@Nullable String timeZone) {
      this.timeZone = timeZone;
      return this;
    }
    @Override
    public UserPreferences.Builder unitsOfMeasurement(@Nullable String unitsOfMeasurement) {
      this.unitsOfMeasurement = unitsOfMeasurement;
      return this;
    }
    @Override
    public UserPreferences.Builder dateFormat(@Nullable String dateFormat) {
      this.dateFormat = dateFormat;
      return this;
    }
    @Override
    public UserPreferences.Builder language(@Nullable String language) {
      this.language = language;
      return this;
    }
    /**
     * Builds without any validation; every combination of null and non-null values is accepted.
     */
    @Override
    public UserPreferences build() {
      return new AutoValue_UserPreferences(
          this.timeZone,
          this.unitsOfMeasurement,
          this.dateFormat,
          this.language);
    }
  }

}
