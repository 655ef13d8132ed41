/*
 * Immutable route summary that pairs a route string and a waypoint count with a BoundingBox,
 * created through the nested Builder. build() reports any unset property, and the private
 * constructor then rejects a null route or boundingBox. equals, hashCode and toString delegate to
 * the nested BoundingBox for its part.
 */
package com.prireto.jaguar.network.model.trip;

final class AutoValue_RouteDetails extends RouteDetails {

  private final String route;
  private final int totalWaypoints;
  private final BoundingBox boundingBox;

  private AutoValue_RouteDetails(
    String route,
    int totalWaypoints,
    BoundingBox boundingBox) {
    // build() already reports a null route or boundingBox as missing, and these checks keep the
    // rule that neither field is ever null in a built object.
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    this.totalWaypoints = totalWaypoints;
    if (boundingBox == null) {
      throw new NullPointerException("Null boundingBox");
    }
    this.boundingBox = boundingBox;
  }

  @Override
  public String route() {
    return route;
  }

  @Override
  public int totalWaypoints() {
    return totalWaypoints;
  }

  @Override
  public BoundingBox boundingBox() {
    return boundingBox;
  }

  @Override
  public String toString() {
    return "RouteDetails{"
        + "route=" + route + ", "
        + "totalWaypoints=" + totalWaypoints + ", "
        + "boundingBox=" + boundingBox
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteDetails) {
      RouteDetails that = (RouteDetails) o;
      // route and boundingBox are dereferenced without a null guard because the constructor
      // forbids null for both.
      return (this.route.equals(that.route()))
           && (this.totalWaypoints == that.totalWaypoints())
           && (this.boundingBox.equals(that.boundingBox()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= route.hashCode();
    h *= 1000003;
    // An int needs no folding and is xored in unchanged.
    h ^= totalWaypoints;
    h *= 1000003;
    h ^= boundingBox.hashCode();
    return h;
  }

  static final class Builder extends RouteDetails.Builder {
    private String route;
    /**
     * Boxed so that an unset count is null; 0 waypoints is accepted as set.
     */
    private Integer totalWaypoints;
    private BoundingBox boundingBox;
    Builder() {
    }
    Builder(RouteDetails source) {
      this.route = source.route();
      this.totalWaypoints = source.totalWaypoints();
      this.boundingBox = source.boundingBox();
    }
    @Override
    public RouteDetails.Builder route(String route) {
      this.route = route;
      return this;
    }
    @Override
    public RouteDetails.Builder totalWaypoints(int totalWaypoints) {
      this.totalWaypoints = totalWaypoints;
      return this;
    }
    @Override
    public RouteDetails.Builder boundingBox(BoundingBox boundingBox) {
      // Passing null here clears the value, and build() then lists boundingBox as missing.
      this.boundingBox = boundingBox;
      return this;
    }
    @Override
    public RouteDetails build() {
      String missing = "";
      if (this.route == null) {
        missing += " route";
      }
      if (this.totalWaypoints == null) {
        missing += " totalWaypoints";
      }
      if (this.boundingBox == null) {
        missing += " boundingBox";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RouteDetails(
          this.route,
          this.totalWaypoints,
          this.boundingBox);
    }
  }

}
