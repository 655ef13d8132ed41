/*
 * Holds an immutable position sample of latitude, longitude, speed and heading, all four required.
 * The nested Builder gathers them through chained setters, and build() checks that none is missing
 * before calling the private constructor, which repeats the null checks one field at a time.
 * Equality compares against any WaypointPosition through its accessors, and hashing folds the four
 * values in declaration order.
 */
package com.prireto.jaguar.network.model.waypoint;

final class AutoValue_WaypointPosition extends WaypointPosition {

  private final Double latitude;
  private final Double longitude;
  private final Integer speed;
  private final Integer heading;

  private AutoValue_WaypointPosition(
      Double latitude,
      Double longitude,
      Integer speed,
      Integer heading) {
    // Each argument is checked just before its field is set, so the first null met, in parameter
    // order, raises a NullPointerException naming it.
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    if (speed == null) {
      throw new NullPointerException("Null speed");
    }
    this.speed = speed;
    if (heading == null) {
      throw new NullPointerException("Null heading");
    }
    this.heading = heading;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WaypointPosition) {
      WaypointPosition that = (WaypointPosition) o;
      // No null guards are needed on this side because the constructor rejects nulls;
      // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
      return (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()))
           && (this.speed.equals(that.speed()))
           && (this.heading.equals(that.heading()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.latitude.hashCode();
    h *= 1000003;
    h ^= this.longitude.hashCode();
    h *= 1000003;
    h ^= this.speed.hashCode();
    h *= 1000003;
    h ^= this.heading.hashCode();
    return h;
  }

  @Override
  public Integer heading() {
    return heading;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Integer speed() {
    return speed;
  }

  @Override
  public String toString() {
    return "WaypointPosition{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "speed=" + speed + ", "
        + "heading=" + heading
        + "}";
  }


  static final class Builder extends WaypointPosition.Builder {
    private Double latitude;
    private Double longitude;
    private Integer speed;
    private Integer heading;
    Builder() {
    }
    Builder(WaypointPosition source) {
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.speed = source.speed();
      this.heading = source.heading();
    }
    @Override
    public WaypointPosition build() {
      // Collects the name of every unset property before failing, so one exception reports them
      // all; for example, with only latitude and heading unset the message reads "Missing required
      // properties: latitude heading".
      String missing = "";
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (this.speed == null) {
        missing += " speed";
      }
      if (this.heading == null) {
        missing += " heading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WaypointPosition(
          this.latitude,
          this.longitude,
          this.speed,
          this.heading);
    }
    /**
     * Setters accept null without complaint; the value is only checked in build().
     */
    @Override
    public WaypointPosition.Builder heading(Integer heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public WaypointPosition.Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public WaypointPosition.Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public WaypointPosition.Builder speed(Integer speed) {
      this.speed = speed;
      return this;
    }
  }

}
