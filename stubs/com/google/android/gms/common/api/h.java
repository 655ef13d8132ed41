// Stand-in for Play Services' Result under the shrunk name the code uses.
package com.google.android.gms.common.api;

public interface h extends Result {
  /** getStatus */
  Status a();
}
