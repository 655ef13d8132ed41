package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
  private final PermissionRequest permission;

  public PermissionGrantedResponse(PermissionRequest permission) {
    this.permission = permission;
  }

  /**
   * Wraps the name in a new PermissionRequest, so each call makes a distinct instance.
   */
  public static PermissionGrantedResponse from(String permissionName) {
    return new PermissionGrantedResponse(new PermissionRequest(permissionName));
  }
}
