// Stand-in for Dexter (served only as an AAR): it answers a permission check at once from the
// permissions the app holds, and asks the user nothing.
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.a.b_2;
import com.karumi.dexter.a.c;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.PermissionListener;

public class Dexter {

  private static Context context;

  /** initialize */
  static void initialize(Context applicationContext) {
    context = applicationContext;
  }

  public static boolean isRequestOngoing() {
    return false;
  }

  /** checkPermission */
  public static void a(PermissionListener listener, String permission) {
    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      listener.onPermissionGranted(new PermissionGrantedResponse(c.a(permission)));
    } else {
      listener.onPermissionDenied(new PermissionDeniedResponse(b_2.a(permission, false)));
    }
  }
}
