/*
 * Callback for a check of one permission, using the request, granted and denied response types
 * from the listener package.
 */
package com.karumi.dexter.listener.single;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;

/**
 * One method for each answer to a permission check.
 */
public interface PermissionListener {

  /**
   * Gets a single request and its PermissionToken; the multi-permission listener takes a list of
   * requests instead.
   */
  void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token);

  void onPermissionGranted(PermissionGrantedResponse response);

  void onPermissionDenied(PermissionDeniedResponse response);

}
