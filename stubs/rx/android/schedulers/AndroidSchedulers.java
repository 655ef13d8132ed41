// Stand-in for RxAndroid's AndroidSchedulers (served only as an AAR): work is posted to a Handler
// on the main Looper.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class AndroidSchedulers {

  private static final Executor MAIN = new Executor() {
    @Override public void execute(Runnable runnable) {
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  };

  private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN);

  public static Scheduler mainThread() {
    return MAIN_THREAD;
  }
}
