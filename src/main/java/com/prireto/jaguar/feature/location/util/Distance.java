/*
 * Holds a distance in metres and converts it to miles, kilometres or a miles-based integer zoom.
 */
package com.prireto.jaguar.feature.location.util;

public class Distance {

  private final float meters;

  public Distance(long meters) {
    this.meters = meters;
  }

  // Metres to miles.
  public float getMiles() {
    return meters * 0.0006213712f;
  }

  public float getKilometres() {
    return meters / 1000;
  }

  public int getZoom() {
    // The cast truncates toward zero: 1609 m is about 0.9998 miles, times 15 is about 14.997,
    // giving 14.
    return (int) (getMiles() * 15f);
  }
}
