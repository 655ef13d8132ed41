// Stand-in for Play Services' ConnectionResult (Play Services is no served jar).
package com.google.android.gms.common;

public class ConnectionResult {

  private final int errorCode;

  public ConnectionResult(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
