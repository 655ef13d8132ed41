// Stand-in for Play Services' BitmapDescriptor under the shrunk name the code uses.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class a_2 {

  public final Bitmap bitmap;

  a_2(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
