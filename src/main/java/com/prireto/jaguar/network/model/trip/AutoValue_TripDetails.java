/*
 * Immutable measurements for one trip: four float figures, whole-number distance and odometer
 * readings, and start and end time strings with a TripPosition at each end. The nested Builder
 * holds boxed values until build() confirms that all eleven are set, and then the private
 * constructor adds null checks on the four reference fields. equals and hashCode compare floats by
 * their raw bit patterns and handle every field in declaration order, recursing into both
 * TripPosition values.
 */
package com.prireto.jaguar.network.model.trip;

final class AutoValue_TripDetails extends TripDetails {

  private final float electricalConsumption;
  private final float electricalRegeneration;
  private final float averageFuelConsumption;
  private final float averageSpeed;
  private final int distance;
  private final int startOdometer;
  private final String startTime;
  private final TripPosition startPosition;
  private final int endOdometer;
  private final String endTime;
  private final TripPosition endPosition;

  /**
   * No relation between the odometer readings, the distance or the times is checked; each field is
   * stored as given.
   */
  private AutoValue_TripDetails(
    float electricalConsumption,
    float electricalRegeneration,
    float averageFuelConsumption,
    float averageSpeed,
    int distance,
    int startOdometer,
    String startTime,
    TripPosition startPosition,
    int endOdometer,
    String endTime,
    TripPosition endPosition) {
    this.electricalConsumption = electricalConsumption;
    this.electricalRegeneration = electricalRegeneration;
    this.averageFuelConsumption = averageFuelConsumption;
    this.averageSpeed = averageSpeed;
    this.distance = distance;
    this.startOdometer = startOdometer;
    // Only startTime, startPosition, endTime and endPosition are checked, because the numeric
    // fields are primitives and cannot be null. The checks are interleaved with the assignments,
    // so the first null in parameter order is the one reported.
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    if (startPosition == null) {
      throw new NullPointerException("Null startPosition");
    }
    this.startPosition = startPosition;
    this.endOdometer = endOdometer;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (endPosition == null) {
      throw new NullPointerException("Null endPosition");
    }
    this.endPosition = endPosition;
  }

  @Override
  public float electricalConsumption() {
    return electricalConsumption;
  }

  @Override
  public float electricalRegeneration() {
    return electricalRegeneration;
  }

  @Override
  public float averageFuelConsumption() {
    return averageFuelConsumption;
  }

  @Override
  public float averageSpeed() {
    return averageSpeed;
  }

  @Override
  public int distance() {
    return distance;
  }

  @Override
  public int startOdometer() {
    return startOdometer;
  }

  @Override
  public String startTime() {
    return startTime;
  }

  @Override
  public TripPosition startPosition() {
    return startPosition;
  }

  @Override
  public int endOdometer() {
    return endOdometer;
  }

  @Override
  public String endTime() {
    return endTime;
  }

  @Override
  public TripPosition endPosition() {
    return endPosition;
  }

  @Override
  public String toString() {
    // Floats print through Float.toString, and each position prints its full TripPosition text, so
    // the result grows with the nested content.
    return "TripDetails{"
        + "electricalConsumption=" + electricalConsumption + ", "
        + "electricalRegeneration=" + electricalRegeneration + ", "
        + "averageFuelConsumption=" + averageFuelConsumption + ", "
        + "averageSpeed=" + averageSpeed + ", "
        + "distance=" + distance + ", "
        + "startOdometer=" + startOdometer + ", "
        + "startTime=" + startTime + ", "
        + "startPosition=" + startPosition + ", "
        + "endOdometer=" + endOdometer + ", "
        + "endTime=" + endTime + ", "
        + "endPosition=" + endPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TripDetails) {
      TripDetails that = (TripDetails) o;
      // floatToIntBits makes NaN equal to NaN and separates 0.0f from -0.0f, which keeps equals
      // consistent with hashCode, since hashCode hashes the same bits.
      return (Float.floatToIntBits(this.electricalConsumption) == Float.floatToIntBits(that.electricalConsumption()))
           && (Float.floatToIntBits(this.electricalRegeneration) == Float.floatToIntBits(that.electricalRegeneration()))
           && (Float.floatToIntBits(this.averageFuelConsumption) == Float.floatToIntBits(that.averageFuelConsumption()))
           && (Float.floatToIntBits(this.averageSpeed) == Float.floatToIntBits(that.averageSpeed()))
           && (this.distance == that.distance())
           && (this.startOdometer == that.startOdometer())
           && (this.startTime.equals(that.startTime()))
           && (this.startPosition.equals(that.startPosition()))
           && (this.endOdometer == that.endOdometer())
           && (this.endTime.equals(that.endTime()))
           && (this.endPosition.equals(that.endPosition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 before xoring in the next field, so the
    // same values in a different field order hash differently; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    // floatToIntBits already yields an int, so floats need no folding; 1.0f contributes
    // 0x3F800000.
    h ^= Float.floatToIntBits(electricalConsumption);
    h *= 1000003;
    h ^= Float.floatToIntBits(electricalRegeneration);
    h *= 1000003;
    h ^= Float.floatToIntBits(averageFuelConsumption);
    h *= 1000003;
    h ^= Float.floatToIntBits(averageSpeed);
    h *= 1000003;
    // distance and both odometer readings are ints and are xored in unchanged.
    h ^= distance;
    h *= 1000003;
    h ^= startOdometer;
    h *= 1000003;
    h ^= startTime.hashCode();
    h *= 1000003;
    h ^= startPosition.hashCode();
    h *= 1000003;
    h ^= endOdometer;
    h *= 1000003;
    h ^= endTime.hashCode();
    h *= 1000003;
    h ^= endPosition.hashCode();
    return h;
  }

  static final class Builder extends TripDetails.Builder {
    /**
     * Boxed so that null means unset; 0 and 0.0f are accepted as real values.
     */
    private Float electricalConsumption;
    private Float electricalRegeneration;
    private Float averageFuelConsumption;
    private Float averageSpeed;
    private Integer distance;
    private Integer startOdometer;
    private String startTime;
    private TripPosition startPosition;
    private Integer endOdometer;
    private String endTime;
    private TripPosition endPosition;
    /**
     * An empty builder starts with every property unset, and build() fails until all eleven
     * setters have been called.
     */
    Builder() {
    }
    /**
     * Copies all eleven properties, so a builder seeded from an existing TripDetails can change
     * one field and build at once.
     */
    Builder(TripDetails source) {
      this.electricalConsumption = source.electricalConsumption();
      this.electricalRegeneration = source.electricalRegeneration();
      this.averageFuelConsumption = source.averageFuelConsumption();
      this.averageSpeed = source.averageSpeed();
      this.distance = source.distance();
      this.startOdometer = source.startOdometer();
      this.startTime = source.startTime();
      this.startPosition = source.startPosition();
      this.endOdometer = source.endOdometer();
      this.endTime = source.endTime();
      this.endPosition = source.endPosition();
    }
    /**
     * Each setter returns this so that calls can be chained, and a later call to the same setter
     * overwrites the earlier value.
     */
    @Override
    public TripDetails.Builder electricalConsumption(float electricalConsumption) {
      this.electricalConsumption = electricalConsumption;
      return this;
    }
    @Override
    public TripDetails.Builder electricalRegeneration(float electricalRegeneration) {
      this.electricalRegeneration = electricalRegeneration;
      return this;
    }
    @Override
    public TripDetails.Builder averageFuelConsumption(float averageFuelConsumption) {
      this.averageFuelConsumption = averageFuelConsumption;
      return this;
    }
    @Override
    public TripDetails.Builder averageSpeed(float averageSpeed) {
      this.averageSpeed = averageSpeed;
      return this;
    }
    @Override
    public TripDetails.Builder distance(int distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public TripDetails.Builder startOdometer(int startOdometer) {
      this.startOdometer = startOdometer;
      return this;
    }
    /**
     * A null time passed here leaves the property unset, and build() then reports it as missing.
     */
    @Override
    public TripDetails.Builder startTime(String startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public TripDetails.Builder startPosition(TripPosition startPosition) {
      this.startPosition = startPosition;
      return this;
    }
    @Override
    public TripDetails.Builder endOdometer(int endOdometer) {
      this.endOdometer = endOdometer;
      return this;
    }
    @Override
    public TripDetails.Builder endTime(String endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public TripDetails.Builder endPosition(TripPosition endPosition) {
      this.endPosition = endPosition;
      return this;
    }
    @Override
    public TripDetails build() {
      // All eleven properties are checked before throwing; a builder with only the positions
      // unset, for example, fails with " startPosition endPosition" appended to the message.
      String missing = "";
      if (this.electricalConsumption == null) {
        missing += " electricalConsumption";
      }
      if (this.electricalRegeneration == null) {
        missing += " electricalRegeneration";
      }
      if (this.averageFuelConsumption == null) {
        missing += " averageFuelConsumption";
      }
      if (this.averageSpeed == null) {
        missing += " averageSpeed";
      }
      if (this.distance == null) {
        missing += " distance";
      }
      if (this.startOdometer == null) {
        missing += " startOdometer";
      }
      if (this.startTime == null) {
        missing += " startTime";
      }
      if (this.startPosition == null) {
        missing += " startPosition";
      }
      if (this.endOdometer == null) {
        missing += " endOdometer";
      }
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.endPosition == null) {
        missing += " endPosition";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Float and Integer values unbox into the primitive parameters, which cannot throw
      // because every one was checked non-null above.
      return new AutoValue_TripDetails(
          this.electricalConsumption,
          this.electricalRegeneration,
          this.averageFuelConsumption,
          this.averageSpeed,
          this.distance,
          this.startOdometer,
          this.startTime,
          this.startPosition,
          this.endOdometer,
          this.endTime,
          this.endPosition);
    }
  }

}
