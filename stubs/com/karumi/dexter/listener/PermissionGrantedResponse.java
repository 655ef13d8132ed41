// Stand-in for Dexter's PermissionGrantedResponse (served only as an AAR); wraps the committed copy.
package com.karumi.dexter.listener;

import com.karumi.dexter.a.c;

public final class PermissionGrantedResponse {

  private final c response;

  public PermissionGrantedResponse(c response) {
    this.response = response;
  }
}
