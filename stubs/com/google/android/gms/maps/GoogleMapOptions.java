// Stand-in for Play Services' GoogleMapOptions.
package com.google.android.gms.maps;

public final class GoogleMapOptions {

  boolean liteMode;

  /** liteMode */
  public GoogleMapOptions i(boolean liteMode) {
    this.liteMode = liteMode;
    return this;
  }
}
