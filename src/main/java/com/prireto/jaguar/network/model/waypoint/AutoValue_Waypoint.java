/*
 * Holds one immutable waypoint record: trip id, odometer, fuel and electrical readings, a leg-end
 * flag, a timestamp string and a nested WaypointPosition, any of which may be null. Values enter
 * only through the nested Builder, which collects them through chained setters and hands them all
 * to the private constructor in build(). Equality and hashing cover all eight properties and treat
 * two nulls as equal, so any two Waypoint objects with the same values compare equal and hash
 * alike, whichever class implements Waypoint.
 */
package com.prireto.jaguar.network.model.waypoint;

import javax.annotation.Nullable;

final class AutoValue_Waypoint extends Waypoint {

  /**
   * Fields are final and set once in the constructor; none is checked for null, so a builder
   * property that was never set simply stays null here.
   */
  private final Long tripId;
  private final Integer odometer;
  private final Integer fuelConsumption;
  private final Boolean lastWaypointInLeg;
  private final Float electricalConsumption;
  private final Float electricalRegeneration;
  private final String timestamp;
  private final WaypointPosition position;

  /**
   * Private, so build() in the nested Builder is the only way to create an instance; it stores the
   * arguments as given, without checks.
   */
  private AutoValue_Waypoint(
      @Nullable Long tripId,
      @Nullable Integer odometer,
      @Nullable Integer fuelConsumption,
      @Nullable Boolean lastWaypointInLeg,
      @Nullable Float electricalConsumption,
      @Nullable Float electricalRegeneration,
      @Nullable String timestamp,
      @Nullable WaypointPosition position) {
    this.tripId = tripId;
    this.odometer = odometer;
    this.fuelConsumption = fuelConsumption;
    this.lastWaypointInLeg = lastWaypointInLeg;
    this.electricalConsumption = electricalConsumption;
    this.electricalRegeneration = electricalRegeneration;
    this.timestamp = timestamp;
    this.position = position;
  }

  @Nullable
  @Override
  public Float electricalConsumption() {
    return electricalConsumption;
  }

  @Nullable
  @Override
  public Float electricalRegeneration() {
    return electricalRegeneration;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Waypoint, not only this class, and reads the other side through its accessors;
    // each property matches when both are null or equals() holds, and the Float fields use
    // Float.equals, under which NaN equals NaN but 0.0f and -0.0f differ.
    if (o instanceof Waypoint) {
      Waypoint that = (Waypoint) o;
      return ((this.tripId == null) ? (that.tripId() == null) : this.tripId.equals(that.tripId()))
          && ((this.odometer == null) ? (that.odometer() == null) : this.odometer.equals(that.odometer()))
          && ((this.fuelConsumption == null) ? (that.fuelConsumption() == null) : this.fuelConsumption.equals(that.fuelConsumption()))
          && ((this.lastWaypointInLeg == null) ? (that.lastWaypointInLeg() == null) : this.lastWaypointInLeg.equals(that.lastWaypointInLeg()))
          && ((this.electricalConsumption == null) ? (that.electricalConsumption() == null) : this.electricalConsumption.equals(that.electricalConsumption()))
          && ((this.electricalRegeneration == null) ? (that.electricalRegeneration() == null) : this.electricalRegeneration.equals(that.electricalRegeneration()))
          && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()))
          && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()));
    }
    return false;
  }

  @Nullable
  @Override
  public Integer fuelConsumption() {
    return fuelConsumption;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, a null giving 0; with every property null the result is 1 multiplied
    // by 1000003 eight times in overflowing int arithmetic. Reordering the steps changes the hash
    // values but keeps them consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (tripId == null) ? 0 : this.tripId.hashCode();
    h *= 1000003;
    h ^= (odometer == null) ? 0 : this.odometer.hashCode();
    h *= 1000003;
    h ^= (fuelConsumption == null) ? 0 : this.fuelConsumption.hashCode();
    h *= 1000003;
    h ^= (lastWaypointInLeg == null) ? 0 : this.lastWaypointInLeg.hashCode();
    h *= 1000003;
    h ^= (electricalConsumption == null) ? 0 : this.electricalConsumption.hashCode();
    h *= 1000003;
    h ^= (electricalRegeneration == null) ? 0 : this.electricalRegeneration.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : this.position.hashCode();
    return h;
  }

  @Nullable
  @Override
  public Boolean lastWaypointInLeg() {
    return lastWaypointInLeg;
  }

  @Nullable
  @Override
  public Integer odometer() {
    return odometer;
  }

  @Nullable
  @Override
  public WaypointPosition position() {
    return position;
  }

  @Nullable
  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order; null values print as the word null through string
    // concatenation.
    return "Waypoint{"
        + "tripId=" + tripId + ", "
        + "odometer=" + odometer + ", "
        + "fuelConsumption=" + fuelConsumption + ", "
        + "lastWaypointInLeg=" + lastWaypointInLeg + ", "
        + "electricalConsumption=" + electricalConsumption + ", "
        + "electricalRegeneration=" + electricalRegeneration + ", "
        + "timestamp=" + timestamp + ", "
        + "position=" + position
        + "}";
  }

  @Nullable
  @Override
  public Long tripId() {
    return tripId;
  }

  /**
   * Mutable collector for the eight properties; each setter overwrites the previous value, accepts
   * null, and returns this builder so calls can be chained in any order.
   */
  static final class Builder extends Waypoint.Builder {
    private Long tripId;
    private Integer odometer;
    private Integer fuelConsumption;
    private Boolean lastWaypointInLeg;
    private Float electricalConsumption;
    private Float electricalRegeneration;
    private String timestamp;
    private WaypointPosition position;
    Builder() {
    }
    /**
     * Starts from an existing Waypoint's values, so changing a few setters and calling build()
     * yields a modified copy while source itself is not changed.
     */
    Builder(Waypoint source) {
      this.tripId = source.tripId();
      this.odometer = source.odometer();
      this.fuelConsumption = source.fuelConsumption();
      this.lastWaypointInLeg = source.lastWaypointInLeg();
      this.electricalConsumption = source.electricalConsumption();
      this.electricalRegeneration = source.electricalRegeneration();
      this.timestamp = source.timestamp();
      this.position = source.position();
    }
    @Override
    public Waypoint build() {
      return new AutoValue_Waypoint(
          this.tripId,
          this.odometer,
          this.fuelConsumption,
          this.lastWaypointInLeg,
          this.electricalConsumption,
          this.electricalRegeneration,
          this.timestamp,
          this.position);
    }
    @Override
    public Waypoint.Builder electricalConsumption(@Nullable Float electricalConsumption) {
      this.electricalConsumption = electricalConsumption;
      return this;
    }
    @Override
    public Waypoint.Builder electricalRegeneration(@Nullable Float electricalRegeneration) {
      this.electricalRegeneration = electricalRegeneration;
      return this;
    }
    @Override
    public Waypoint.Builder fuelConsumption(@Nullable Integer fuelConsumption) {
      this.fuelConsumption = fuelConsumption;
      return this;
    }
    @Override
    public Waypoint.Builder lastWaypointInLeg(@Nullable Boolean lastWaypointInLeg) {
      this.lastWaypointInLeg = lastWaypointInLeg;
      return this;
    }
    @Override
    public Waypoint.Builder odometer(@Nullable Integer odometer) {
      this.odometer = odometer;
      return this;
    }
    @Override
    public Waypoint.Builder position(@Nullable WaypointPosition position) {
      this.position = position;
      return this;
    }
    @Override
    public Waypoint.Builder timestamp(@Nullable String timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public Waypoint.Builder tripId(@Nullable Long tripId) {
      this.tripId = tripId;
      return this;
    }
  }

}
