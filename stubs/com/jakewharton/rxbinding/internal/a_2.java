// Stand-in for RxBinding's Preconditions (served only as an AAR) under its shrunk name.
package com.jakewharton.rxbinding.internal;

import android.os.Looper;

public final class a_2 {

  /** checkUiThread */
  public static void a() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called from the main thread");
    }
  }
}
