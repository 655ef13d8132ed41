// Stand-in for Play Services' PendingResult: the in-process call has finished, so a callback gets
// the result at once.
package com.google.android.gms.common.api;

public final class PendingResult<R extends Result> {

  private final R result;

  public PendingResult(R result) {
    this.result = result;
  }

  public void setResultCallback(ResultCallback<? super R> callback) {
    callback.onResult(result);
  }
}
