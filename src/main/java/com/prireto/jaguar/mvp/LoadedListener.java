/*
 * Callback the presenter invokes when it sees a loading state.
 */
package com.prireto.jaguar.mvp;

public interface LoadedListener {
  void onLoaded();
}
