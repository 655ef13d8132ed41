// Stand-in for Play Services' PutDataMapRequest under the shrunk name the code uses.
package com.google.android.gms.wearable;

public class p extends PutDataMapRequest {

  private p(String path) {
    super(path);
  }

  /** create */
  public static p a(String path) {
    return new p(path);
  }

  /** getDataMap */
  public DataMap a() {
    return dataMap;
  }

  /** asPutDataRequest */
  public q b() {
    return new q(path, dataMap);
  }
}
