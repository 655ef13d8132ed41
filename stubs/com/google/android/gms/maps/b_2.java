// Stand-in for Play Services' CameraUpdateFactory under the shrunk name the code uses.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {

  /** newLatLngZoom */
  public static CameraUpdate a(LatLng target, float zoom) {
    return new CameraUpdate(target, zoom);
  }
}
