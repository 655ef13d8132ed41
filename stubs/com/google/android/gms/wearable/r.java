// Stand-in for Play Services' Wearable under the shrunk name the code uses.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class r {
  /** DataApi */
  public static final e a = DataLayer.INSTANCE;
  /** MessageApi */
  public static final l c = DataLayer.INSTANCE;
  /** API */
  public static final Api f = new Api("Wearable.API");
}
