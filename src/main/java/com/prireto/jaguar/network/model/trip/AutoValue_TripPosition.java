/*
 * Immutable geographic point for one end of a trip, made of latitude and longitude doubles plus
 * five address strings, created through the nested Builder. build() confirms that all seven
 * properties are set, and the private constructor then refuses null for each string. equals and
 * hashCode compare the doubles by bit pattern and the strings by content, in declaration order.
 */
package com.prireto.jaguar.network.model.trip;

final class AutoValue_TripPosition extends TripPosition {

  private final double latitude;
  private final double longitude;
  private final String address;
  private final String postalCode;
  private final String city;
  private final String region;
  private final String country;

  /**
   * Coordinates are stored as given, with no range check on latitude or longitude.
   */
  private AutoValue_TripPosition(
    double latitude,
    double longitude,
    String address,
    String postalCode,
    String city,
    String region,
    String country) {
    this.latitude = latitude;
    this.longitude = longitude;
    // Each string must be non-null, and the exception names the first null in parameter order,
    // starting with address.
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (postalCode == null) {
      throw new NullPointerException("Null postalCode");
    }
    this.postalCode = postalCode;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (region == null) {
      throw new NullPointerException("Null region");
    }
    this.region = region;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String postalCode() {
    return postalCode;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String region() {
    return region;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String toString() {
    return "TripPosition{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "address=" + address + ", "
        + "postalCode=" + postalCode + ", "
        + "city=" + city + ", "
        + "region=" + region + ", "
        + "country=" + country
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TripPosition) {
      TripPosition that = (TripPosition) o;
      // Bitwise double comparison makes NaN equal to NaN and 0.0 differ from -0.0, so a point at
      // longitude -0.0 does not equal one at 0.0.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && (this.address.equals(that.address()))
           && (this.postalCode.equals(that.postalCode()))
           && (this.city.equals(that.city()))
           && (this.region.equals(that.region()))
           && (this.country.equals(that.country()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern to 32 bits; for latitude 1.0 the bits 0x3FF0000000000000 fold to
    // 0x3FF00000, and the compound xor keeps only those low 32 bits.
    h ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= postalCode.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= region.hashCode();
    h *= 1000003;
    h ^= country.hashCode();
    return h;
  }

  static final class Builder extends TripPosition.Builder {
    /**
     * Boxed so that unset coordinates are null; a latitude of 0.0 counts as set.
     */
    private Double latitude;
    private Double longitude;
    private String address;
    private String postalCode;
    private String city;
    private String region;
    private String country;
    Builder() {
    }
    /**
     * Copies every property so that a modified copy can be built at once.
     */
    Builder(TripPosition source) {
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.address = source.address();
      this.postalCode = source.postalCode();
      this.city = source.city();
      this.region = source.region();
      this.country = source.country();
    }
    @Override
    public TripPosition.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public TripPosition.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public TripPosition.Builder address(String address) {
      // Passing null clears the address, and build() then reports it as missing.
      this.address = address;
      return this;
    }
    @Override
    public TripPosition.Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public TripPosition.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public TripPosition.Builder region(String region) {
      this.region = region;
      return this;
    }
    @Override
    public TripPosition.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public TripPosition build() {
      // Every property is checked before throwing, so one exception lists all unset names, such as
      // " city region" when only those two were never set.
      String missing = "";
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.postalCode == null) {
        missing += " postalCode";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.region == null) {
        missing += " region";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the Double coordinates into the constructor's primitive parameters, which cannot
      // throw after the checks above.
      return new AutoValue_TripPosition(
          this.latitude,
          this.longitude,
          this.address,
          this.postalCode,
          this.city,
          this.region,
          this.country);
    }
  }

}
