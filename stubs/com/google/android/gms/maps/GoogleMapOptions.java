// Stand-in for Play Services' GoogleMapOptions.
package com.google.android.gms.maps;

public final class GoogleMapOptions {

  boolean liteMode;

  public GoogleMapOptions liteMode(boolean liteMode) {
    this.liteMode = liteMode;
    return this;
  }
}
