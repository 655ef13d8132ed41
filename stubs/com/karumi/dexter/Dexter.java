// Stand-in for Dexter (served only as an AAR): it answers a permission check at once from the
// permissions the app holds, and asks the user nothing.
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.PermissionListener;

public class Dexter {

  private static Context context;

  public static void initialize(Context context) {
    Dexter.context = context.getApplicationContext();
  }

  public static boolean isRequestOngoing() {
    return false;
  }

  public static void checkPermission(PermissionListener listener, String permission) {
    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      listener.onPermissionGranted(PermissionGrantedResponse.from(permission));
    } else {
      listener.onPermissionDenied(PermissionDeniedResponse.from(permission, false));
    }
  }
}
