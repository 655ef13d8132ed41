/*
 * Holds one global flag, a boxed Boolean fixed at FALSE.
 */
package com.prireto.jaguar;

public final class FeatureFlags {
  public static final Boolean enabled = Boolean.FALSE;
}
