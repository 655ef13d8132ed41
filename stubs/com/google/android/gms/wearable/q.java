// Stand-in for Play Services' PutDataRequest under the shrunk name the code uses.
package com.google.android.gms.wearable;

public class q extends PutDataRequest {

  q(String path, DataMap dataMap) {
    super(path, dataMap);
  }
}
