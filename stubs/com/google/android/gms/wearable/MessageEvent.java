// Stand-in for Play Services' MessageEvent: a message the phone sent to the watch.
package com.google.android.gms.wearable;

public interface MessageEvent {
  String getPath();

  byte[] getData();
}
