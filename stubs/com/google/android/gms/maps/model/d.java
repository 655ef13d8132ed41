// Stand-in for Play Services' MarkerOptions under the shrunk name the code uses.
package com.google.android.gms.maps.model;

public final class d {

  public LatLng position;
  public a_2 icon;

  /** position */
  public d a(LatLng position) {
    this.position = position;
    return this;
  }

  /** icon */
  public d a(a_2 icon) {
    this.icon = icon;
    return this;
  }
}
