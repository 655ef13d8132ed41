// Stand-in for RxBinding's Preconditions (served only as an AAR).
package com.jakewharton.rxbinding.internal;

import android.os.Looper;

public final class Preconditions {

  public static void checkUiThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called from the main thread");
    }
  }
}
