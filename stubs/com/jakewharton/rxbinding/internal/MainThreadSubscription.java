// Stand-in for RxBinding's MainThreadSubscription (served only as an AAR): onUnsubscribe() runs
// once, on the main thread, when it is unsubscribed.
package com.jakewharton.rxbinding.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;

public abstract class MainThreadSubscription implements Subscription, Runnable {

  private final AtomicBoolean unsubscribed = new AtomicBoolean();

  protected abstract void onUnsubscribe();

  @Override public final boolean isUnsubscribed() {
    return unsubscribed.get();
  }

  @Override public final void unsubscribe() {
    if (unsubscribed.compareAndSet(false, true)) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        onUnsubscribe();
      } else {
        new Handler(Looper.getMainLooper()).post(this);
      }
    }
  }

  @Override public final void run() {
    onUnsubscribe();
  }
}
