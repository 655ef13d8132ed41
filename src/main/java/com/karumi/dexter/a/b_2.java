package com.karumi.dexter.a;

/**
 * Pairs a d with a boolean flag passed in at construction.
 */
public final class b_2 {
  private final d a;
  private final boolean b;

  public b_2(d permission, boolean required) {
    this.a = permission;
    this.b = required;
  }

  /**
   * Wraps the name in a new d, so each call makes a distinct instance.
   */
  public static b_2 a(String permissionName, boolean required) {
    return new b_2(new d(permissionName), required);
  }
}
