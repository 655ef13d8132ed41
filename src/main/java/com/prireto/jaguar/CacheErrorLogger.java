/*
 * Stateless singleton error handler that forwards each throwable to App.logCacheError for logging.
 */
package com.prireto.jaguar;

import rx.functions.Action1;

final class CacheErrorLogger implements Action1<Throwable> {

  private static final CacheErrorLogger instance = new CacheErrorLogger();

  private CacheErrorLogger() {

  }

  public static Action1<Throwable> getInstance() {
    return instance;
  }

  @Override public void call(Throwable throwable) {
    App.logCacheError(throwable);
  }
}
