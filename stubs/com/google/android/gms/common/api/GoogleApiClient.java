// Stand-in for Play Services' GoogleApiClient. It connects in process: connect() marks it
// connected and, as binding to Play Services takes a moment on the platform, calls the connection
// callbacks on the main looper a short bind delay later, after what the connecting code has
// already queued there.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

  public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
  }

  public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }

  public static class Builder {
    private final Context context;
    private final List<Api> apis = new ArrayList<Api>();
    private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();

    public Builder(Context context) {
      this.context = context;
    }

    public Builder addApi(Api api) {
      apis.add(api);
      return this;
    }

    public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
      callbacks.add(callback);
      return this;
    }

    /** An in-process connection never fails. */
    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      return this;
    }

    public GoogleApiClient build() {
      return new GoogleApiClient(context, new ArrayList<Api>(apis), new ArrayList<ConnectionCallbacks>(callbacks));
    }
  }

  /** The time that binding to Play Services takes before the client is connected. */
  private static final long BIND_DELAY_MS = 100L;

  private final Context context;
  private final List<Api> apis;
  private final List<ConnectionCallbacks> callbacks;
  private boolean connected;

  GoogleApiClient(Context context, List<Api> apis, List<ConnectionCallbacks> callbacks) {
    this.context = context;
    this.apis = apis;
    this.callbacks = callbacks;
  }

  public Context getContext() {
    return context;
  }

  public boolean hasApi(Api api) {
    return apis.contains(api);
  }

  public void connect() {
    if (connected) {
      return;
    }
    connected = true;
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override public void run() {
        for (ConnectionCallbacks callback : callbacks) {
          callback.onConnected(null);
        }
      }
    }, BIND_DELAY_MS);
  }

  public void disconnect() {
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }
}
