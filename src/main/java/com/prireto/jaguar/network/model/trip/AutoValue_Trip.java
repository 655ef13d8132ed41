/*
 * Top-level immutable trip record that joins a vin, a numeric id, a name and a category with one
 * RouteDetails and one TripDetails, built through the nested Builder. build() lists any unset
 * properties and throws; the private constructor then rejects nulls, so every reference field of a
 * built Trip is non-null. equals, hashCode and toString recurse into RouteDetails and TripDetails,
 * which in turn recurse into BoundingBox and TripPosition.
 */
package com.prireto.jaguar.network.model.trip;

final class AutoValue_Trip extends Trip {

  private final String vin;
  private final long id;
  private final String name;
  private final String category;
  private final RouteDetails routeDetails;
  private final TripDetails tripDetails;

  private AutoValue_Trip(
    String vin,
    long id,
    String name,
    String category,
    RouteDetails routeDetails,
    TripDetails tripDetails) {
    // The null checks run in field order, so when several arguments are null the exception names
    // the first one, vin before name.
    if (vin == null) {
      throw new NullPointerException("Null vin");
    }
    this.vin = vin;
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (routeDetails == null) {
      throw new NullPointerException("Null routeDetails");
    }
    this.routeDetails = routeDetails;
    if (tripDetails == null) {
      throw new NullPointerException("Null tripDetails");
    }
    this.tripDetails = tripDetails;
  }

  @Override
  public String vin() {
    return vin;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public RouteDetails routeDetails() {
    return routeDetails;
  }

  @Override
  public TripDetails tripDetails() {
    return tripDetails;
  }

  @Override
  public String toString() {
    return "Trip{"
        + "vin=" + vin + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "category=" + category + ", "
        + "routeDetails=" + routeDetails + ", "
        + "tripDetails=" + tripDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Trip) {
      Trip that = (Trip) o;
      // Stops at the first field that differs; the last two calls compare the whole nested objects
      // field by field.
      return (this.vin.equals(that.vin()))
           && (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.category.equals(that.category()))
           && (this.routeDetails.equals(that.routeDetails()))
           && (this.tripDetails.equals(that.tripDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= vin.hashCode();
    h *= 1000003;
    // Folds the long id to 32 bits: id 5 gives 5, while id 0x100000001 gives 1 ^ 0x100000001 =
    // 0x100000000, whose low 32 bits are 0, the same contribution as id 0.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= routeDetails.hashCode();
    h *= 1000003;
    h ^= tripDetails.hashCode();
    return h;
  }

  static final class Builder extends Trip.Builder {
    private String vin;
    /**
     * Long rather than long, so an id that was never set stays null and build() can report it; id
     * 0 counts as set.
     */
    private Long id;
    private String name;
    private String category;
    private RouteDetails routeDetails;
    private TripDetails tripDetails;
    Builder() {
    }
    /**
     * Copies every property, taking the nested objects by reference, so the copy can be built
     * immediately.
     */
    Builder(Trip source) {
      this.vin = source.vin();
      this.id = source.id();
      this.name = source.name();
      this.category = source.category();
      this.routeDetails = source.routeDetails();
      this.tripDetails = source.tripDetails();
    }
    @Override
    public Trip.Builder vin(String vin) {
      this.vin = vin;
      return this;
    }
    @Override
    public Trip.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Trip.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Trip.Builder category(String category) {
      this.category = category;
      return this;
    }
    @Override
    public Trip.Builder routeDetails(RouteDetails routeDetails) {
      this.routeDetails = routeDetails;
      return this;
    }
    @Override
    public Trip.Builder tripDetails(TripDetails tripDetails) {
      this.tripDetails = tripDetails;
      return this;
    }
    @Override
    public Trip build() {
      // Checks all six properties before throwing, so the message names every unset one in
      // declaration order.
      String missing = "";
      if (this.vin == null) {
        missing += " vin";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.routeDetails == null) {
        missing += " routeDetails";
      }
      if (this.tripDetails == null) {
        missing += " tripDetails";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Long id unboxes into the long parameter here; the constructor's null checks cannot
      // fail for values that passed the checks above.
      return new AutoValue_Trip(
          this.vin,
          this.id,
          this.name,
          this.category,
          this.routeDetails,
          this.tripDetails);
    }
  }

}
