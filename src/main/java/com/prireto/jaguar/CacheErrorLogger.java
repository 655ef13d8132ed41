package com.prireto.jaguar;

/**
 * Stateless, so one shared instance routes every error to App.logCacheError.
 */
final class CacheErrorLogger implements a.c.b_2<Throwable> {

  private static final CacheErrorLogger instance = new CacheErrorLogger();

  private CacheErrorLogger() {

  }

  public static a.c.b_2<Throwable> getInstance() {
    return instance;
  }

  @Override public void call(Throwable throwable) {
    App.logCacheError(throwable);
  }
}
