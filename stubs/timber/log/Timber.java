// Stand-in for Timber (served only as an AAR): the static facade the code calls, logging through
// android.util.Log with String.format arguments.
package timber.log;

import android.util.Log;

public final class Timber {

  private static final String TAG = "Jaguar";

  private Timber() {
  }

  private static String format(String message, Object... args) {
    return args.length == 0 ? message : String.format(message, args);
  }

  public static void e(Throwable t, String message, Object... args) {
    Log.e(TAG, format(message, args), t);
  }

  public static void d(String message, Object... args) {
    Log.d(TAG, format(message, args));
  }

  public static void v(String message, Object... args) {
    Log.v(TAG, format(message, args));
  }

  public static void i(String message, Object... args) {
    Log.i(TAG, format(message, args));
  }

  public static void w(String message, Object... args) {
    Log.w(TAG, format(message, args));
  }
}
