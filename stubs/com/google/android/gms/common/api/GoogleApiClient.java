// Stand-in for Play Services' GoogleApiClient; the working client is its shrunk subclass e.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {

  public interface ConnectionCallbacks extends e.b_2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    @Override default void a(Bundle bundle) {
      onConnected(bundle);
    }

    @Override default void a(int cause) {
      onConnectionSuspended(cause);
    }
  }

  public interface OnConnectionFailedListener extends e.c {
    void onConnectionFailed(ConnectionResult result);

    @Override default void a(com.google.android.gms.common.a_2 result) {
      onConnectionFailed(result);
    }
  }
}
