// Stand-in for RxAndroid's AndroidSchedulers (served only as an AAR): work is posted to a Handler
// on the main Looper.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import a.e_2;
import rx.schedulers.Schedulers;

public final class AndroidSchedulers {

  private static final Executor MAIN = new Executor() {
    @Override public void execute(Runnable runnable) {
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  };

  private static final e_2 MAIN_THREAD = new e_2(Schedulers.from(MAIN));

  public static e_2 mainThread() {
    return MAIN_THREAD;
  }
}
