// Stand-in for Dexter's PermissionToken (served only as an AAR).
package com.karumi.dexter;

public interface PermissionToken {
  void continuePermissionRequest();
}
