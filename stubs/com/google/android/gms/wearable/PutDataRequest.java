// Stand-in for Play Services' PutDataRequest: the path and a copy of the data map it carries.
package com.google.android.gms.wearable;

public class PutDataRequest {

  private final String path;
  private final DataMap dataMap;

  PutDataRequest(String path, DataMap dataMap) {
    this.path = path;
    this.dataMap = dataMap.copy();
  }

  public String getPath() {
    return path;
  }

  public DataMap getDataMap() {
    return dataMap;
  }
}
