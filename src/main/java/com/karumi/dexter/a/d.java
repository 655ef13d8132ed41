package com.karumi.dexter.a;

/**
 * Overrides only toString, so two instances with the same name are not equal.
 */
public final class d {
  private final String a;

  public d(String name) {
    this.a = name;
  }

  @Override
  public String toString() {
    return "Permission name: " + a;
  }
}
