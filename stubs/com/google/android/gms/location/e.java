// Stand-in for Play Services' LocationServices under the shrunk name the code uses.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class e {
  /** API */
  public static final Api a = new Api("LocationServices.API");
}
