// Stand-in for Play Services' Wearable.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public final class Wearable {
  /**
   * Both fields hold the same in-process DataLayer object, whereas Play Services gives each API
   * its own implementation.
   */
  public static final DataApi DataApi = DataLayer.INSTANCE;
  public static final MessageApi MessageApi = DataLayer.INSTANCE;
  public static final Api API = new Api("Wearable.API");
}
