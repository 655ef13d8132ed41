/*
 * Implements the listener's two shown callbacks with empty bodies, so a subclass overrides only
 * the ones it needs while the rest ignore their arguments.
 */
package com.karumi.dexter.listener.multi;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

import java.util.List;

public class EmptyMultiplePermissionsListener implements MultiplePermissionsListener {
  @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
  }

  @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
  }
}
