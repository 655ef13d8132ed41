// Stand-in for Play Services' PutDataMapRequest.
package com.google.android.gms.wearable;

public class PutDataMapRequest {

  final String path;
  final DataMap dataMap = new DataMap();

  PutDataMapRequest(String path) {
    this.path = path;
  }

  /**
   * Unlike Play Services, skips the leading-slash path check.
   */
  public static PutDataMapRequest create(String path) {
    return new PutDataMapRequest(path);
  }

  public DataMap getDataMap() {
    return dataMap;
  }

  public PutDataRequest asPutDataRequest() {
    return new PutDataRequest(path, dataMap);
  }
}
