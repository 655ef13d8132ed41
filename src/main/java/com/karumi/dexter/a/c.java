package com.karumi.dexter.a;

public final class c {
  private final d a;

  public c(d permission) {
    this.a = permission;
  }

  /**
   * Wraps the name in a new d, so each call makes a distinct instance.
   */
  public static c a(String permissionName) {
    return new c(new d(permissionName));
  }
}
