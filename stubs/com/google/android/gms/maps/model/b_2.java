// Stand-in for Play Services' BitmapDescriptorFactory under the shrunk name the code uses.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class b_2 {

  /** fromBitmap */
  public static a_2 a(Bitmap bitmap) {
    return new a_2(bitmap);
  }
}
