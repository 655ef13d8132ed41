/*
 * Holds a permission name fixed at construction and shows it, prefixed, in toString.
 */
package com.karumi.dexter.listener;

public final class PermissionRequest {
  private final String name;

  public PermissionRequest(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "Permission name: " + name;
  }
}
