// Stand-in for Dexter (served only as an AAR) under the shrunk name the code uses.
package com.karumi.dexter;

import android.content.Context;

public final class b_2 {

  /** initialize */
  public static void a(Context context) {
    Dexter.initialize(context.getApplicationContext());
  }
}
