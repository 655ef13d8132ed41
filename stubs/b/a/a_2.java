// Stand-in for Timber (served only as an AAR) under the shrunk name the code uses: it logs
// through android.util.Log with String.format arguments.
package b.a;

import android.util.Log;

public class a_2 {

  private static final String TAG = "Jaguar";

  protected a_2() {
  }

  private static String format(String message, Object... args) {
    return args.length == 0 ? message : String.format(message, args);
  }

  /** e(Throwable, ...) */
  public static void a(Throwable t, String message, Object... args) {
    Log.e(TAG, format(message, args), t);
  }

  /** d */
  public static void a(String message, Object... args) {
    Log.d(TAG, format(message, args));
  }

  /** v */
  public static void b(String message, Object... args) {
    Log.v(TAG, format(message, args));
  }

  /** i */
  public static void c(String message, Object... args) {
    Log.i(TAG, format(message, args));
  }

  /** w */
  public static void d(String message, Object... args) {
    Log.w(TAG, format(message, args));
  }
}
