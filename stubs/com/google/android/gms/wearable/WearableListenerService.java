// Stand-in for Play Services' WearableListenerService: the Data Layer stand-in (DataLayer) creates
// the app's subclass, found through its manifest entry, and hands it each message from the phone.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

  public static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";

  public void onMessageReceived(MessageEvent messageEvent) {
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  final void attach(Context context) {
    attachBaseContext(context);
  }
}
