/*
 * Callbacks for a check of several permissions at once: one gets the requests with a token for a
 * rationale, the other gets the final report.
 */
package com.karumi.dexter.listener.multi;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

import java.util.List;

public interface MultiplePermissionsListener {
  void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token);

  void onPermissionsChecked(MultiplePermissionsReport report);
}
