// Stand-in for Play Services' ResultCallback under the shrunk name the code uses.
package com.google.android.gms.common.api;

public interface i {
  /** onResult */
  void a(h result);
}
