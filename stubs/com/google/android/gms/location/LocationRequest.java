// Stand-in for Play Services' LocationRequest: the priority and intervals of location updates.
package com.google.android.gms.location;

public final class LocationRequest {

  public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

  int priority;
  long interval;
  long fastestInterval;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Negative values pass here, whereas Play Services throws `IllegalArgumentException`.
   */
  public LocationRequest setInterval(long interval) {
    this.interval = interval;
    return this;
  }

  public LocationRequest setFastestInterval(long fastestInterval) {
    this.fastestInterval = fastestInterval;
    return this;
  }
}
