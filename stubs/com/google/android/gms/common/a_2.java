// Stand-in for Play Services' ConnectionResult under the shrunk name the code uses.
package com.google.android.gms.common;

public class a_2 extends ConnectionResult {

  public a_2(int errorCode) {
    super(errorCode);
  }
}
