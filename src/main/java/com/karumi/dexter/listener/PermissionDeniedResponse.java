package com.karumi.dexter.listener;

/**
 * Pairs a PermissionRequest with a boolean flag passed in at construction.
 */
public final class PermissionDeniedResponse {
  private final PermissionRequest permission;
  private final boolean required;

  public PermissionDeniedResponse(PermissionRequest permission, boolean required) {
    this.permission = permission;
    this.required = required;
  }

  /**
   * Wraps the name in a new PermissionRequest, so each call makes a distinct instance.
   */
  public static PermissionDeniedResponse from(String permissionName, boolean required) {
    return new PermissionDeniedResponse(new PermissionRequest(permissionName), required);
  }
}
