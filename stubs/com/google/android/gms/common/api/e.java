// Stand-in for Play Services' GoogleApiClient under the shrunk name the code uses. It connects in
// process: connect() marks it connected and, as binding to Play Services takes a moment on the
// platform, calls the connection callbacks on the main looper a short bind delay later, after what
// the connecting code has already queued there.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class e extends GoogleApiClient {

  /** ConnectionCallbacks */
  public interface b_2 {
    void a(Bundle bundle);

    void a(int cause);
  }

  /** OnConnectionFailedListener */
  public interface c {
    void a(com.google.android.gms.common.a_2 result);
  }

  /** Builder */
  public static class a_2 {
    private final Context context;
    private final List<Api> apis = new ArrayList<Api>();
    private final List<b_2> callbacks = new ArrayList<b_2>();

    public a_2(Context context) {
      this.context = context;
    }

    /** addApi */
    public a_2 a(Api api) {
      apis.add(api);
      return this;
    }

    /** addConnectionCallbacks */
    public a_2 a(b_2 callback) {
      callbacks.add(callback);
      return this;
    }

    /** addOnConnectionFailedListener: an in-process connection never fails. */
    public a_2 a(c listener) {
      return this;
    }

    /** build */
    public e b() {
      return new e(context, new ArrayList<Api>(apis), new ArrayList<b_2>(callbacks));
    }
  }

  /** The time that binding to Play Services takes before the client is connected. */
  private static final long BIND_DELAY_MS = 100L;

  private final Context context;
  private final List<Api> apis;
  private final List<b_2> callbacks;
  private boolean connected;

  e(Context context, List<Api> apis, List<b_2> callbacks) {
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

  /** connect */
  public void c() {
    if (connected) {
      return;
    }
    connected = true;
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override public void run() {
        for (b_2 callback : callbacks) {
          callback.a((Bundle) null);
        }
      }
    }, BIND_DELAY_MS);
  }

  /** disconnect */
  public void d() {
    connected = false;
  }

  /** isConnected */
  public boolean e() {
    return connected;
  }
}
