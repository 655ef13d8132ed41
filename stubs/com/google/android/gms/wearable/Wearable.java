// Stand-in for Play Services' Wearable.
package com.google.android.gms.wearable;

public final class Wearable {
  public static final DataApi DataApi = DataLayer.INSTANCE;
}
