/*
 * Callback the presenter invokes when it sees a loaded state.
 */
package com.prireto.jaguar.mvp;

public interface ReadyListener {
  void onReady();
}
