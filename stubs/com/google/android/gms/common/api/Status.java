// Stand-in for Play Services' Status: the in-process calls always succeed.
package com.google.android.gms.common.api;

public final class Status {

  public static final Status SUCCESS = new Status(0);

  private final int statusCode;

  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public boolean isSuccess() {
    return statusCode <= 0;
  }

  @Override public String toString() {
    return "Status{statusCode=" + statusCode + "}";
  }
}
