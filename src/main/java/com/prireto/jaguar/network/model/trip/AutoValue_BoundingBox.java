/*
 * Holds four immutable double coordinates describing a rectangle, created only through the nested
 * Builder, which is the sole caller of the private constructor. Builder setters store each value
 * in a boxed field, and build() checks that all four were set before constructing. equals and
 * hashCode both work on the raw bit patterns of the doubles, so they always agree with each other.
 */
package com.prireto.jaguar.network.model.trip;

final class AutoValue_BoundingBox extends BoundingBox {

  private final double minLongitude;
  private final double minLatitude;
  private final double maxLongitude;
  private final double maxLatitude;

  /**
   * The values are stored as given; nothing here enforces that a minimum is below its maximum.
   */
  private AutoValue_BoundingBox(
    double minLongitude,
    double minLatitude,
    double maxLongitude,
    double maxLatitude) {
    this.minLongitude = minLongitude;
    this.minLatitude = minLatitude;
    this.maxLongitude = maxLongitude;
    this.maxLatitude = maxLatitude;
  }

  @Override
  public double minLongitude() {
    return minLongitude;
  }

  @Override
  public double minLatitude() {
    return minLatitude;
  }

  @Override
  public double maxLongitude() {
    return maxLongitude;
  }

  @Override
  public double maxLatitude() {
    return maxLatitude;
  }

  @Override
  public String toString() {
    return "BoundingBox{"
        + "minLongitude=" + minLongitude + ", "
        + "minLatitude=" + minLatitude + ", "
        + "maxLongitude=" + maxLongitude + ", "
        + "maxLatitude=" + maxLatitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BoundingBox, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof BoundingBox) {
      BoundingBox that = (BoundingBox) o;
      // Comparing doubleToLongBits instead of == makes NaN equal to NaN and 0.0 unequal to -0.0,
      // which matches how hashCode treats the same bits.
      return (Double.doubleToLongBits(this.minLongitude) == Double.doubleToLongBits(that.minLongitude()))
           && (Double.doubleToLongBits(this.minLatitude) == Double.doubleToLongBits(that.minLatitude()))
           && (Double.doubleToLongBits(this.maxLongitude) == Double.doubleToLongBits(that.maxLongitude()))
           && (Double.doubleToLongBits(this.maxLatitude) == Double.doubleToLongBits(that.maxLatitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the high 32 bits of the bit pattern onto the low ones, and the compound xor keeps only
    // the low 32 bits of the long result; for 1.0 the bits 0x3FF0000000000000 fold to 0x3FF00000.
    h ^= (Double.doubleToLongBits(minLongitude) >>> 32) ^ Double.doubleToLongBits(minLongitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(minLatitude) >>> 32) ^ Double.doubleToLongBits(minLatitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(maxLongitude) >>> 32) ^ Double.doubleToLongBits(maxLongitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(maxLatitude) >>> 32) ^ Double.doubleToLongBits(maxLatitude);
    return h;
  }

  static final class Builder extends BoundingBox.Builder {
    /**
     * Boxed so that null marks a coordinate that was never set, while 0.0 counts as a real value.
     */
    private Double minLongitude;
    private Double minLatitude;
    private Double maxLongitude;
    private Double maxLatitude;
    Builder() {
    }
    /**
     * Copies all four values, so build() on the copy succeeds at once and setters change only the
     * chosen coordinates.
     */
    Builder(BoundingBox source) {
      this.minLongitude = source.minLongitude();
      this.minLatitude = source.minLatitude();
      this.maxLongitude = source.maxLongitude();
      this.maxLatitude = source.maxLatitude();
    }
    @Override
    public BoundingBox.Builder minLongitude(double minLongitude) {
      this.minLongitude = minLongitude;
      return this;
    }
    @Override
    public BoundingBox.Builder minLatitude(double minLatitude) {
      this.minLatitude = minLatitude;
      return this;
    }
    @Override
    public BoundingBox.Builder maxLongitude(double maxLongitude) {
      this.maxLongitude = maxLongitude;
      return this;
    }
    @Override
    public BoundingBox.Builder maxLatitude(double maxLatitude) {
      this.maxLatitude = maxLatitude;
      return this;
    }
    @Override
    public BoundingBox build() {
      // Gathers every unset name before failing, so one exception lists all gaps, such as "
      // minLatitude maxLatitude" when those two were never set.
      String missing = "";
      if (this.minLongitude == null) {
        missing += " minLongitude";
      }
      if (this.minLatitude == null) {
        missing += " minLatitude";
      }
      if (this.maxLongitude == null) {
        missing += " maxLongitude";
      }
      if (this.maxLatitude == null) {
        missing += " maxLatitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here, which cannot throw because each was checked above; the
      // builder keeps its values, so build() can be called again.
      return new AutoValue_BoundingBox(
          this.minLongitude,
          this.minLatitude,
          this.maxLongitude,
          this.maxLatitude);
    }
  }

}
