// Stand-in for Dexter's PermissionDeniedResponse (served only as an AAR); wraps the committed copy.
package com.karumi.dexter.listener;

import com.karumi.dexter.a.b_2;

public final class PermissionDeniedResponse {

  private final b_2 response;

  public PermissionDeniedResponse(b_2 response) {
    this.response = response;
  }
}
