// Stand-in for Play Services' DataMap: keys and values.
package com.google.android.gms.wearable;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataMap {

  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  public void putLong(String key, long value) {
    values.put(key, value);
  }

  public void putString(String key, String value) {
    values.put(key, value);
  }

  public void putDouble(String key, double value) {
    values.put(key, value);
  }

  public void putFloat(String key, float value) {
    values.put(key, value);
  }

  /**
   * Untyped here; the real get is generic, and typed getters are absent.
   */
  public Object get(String key) {
    return values.get(key);
  }

  public boolean containsKey(String key) {
    return values.containsKey(key);
  }

  DataMap copy() {
    DataMap copy = new DataMap();
    copy.values.putAll(values);
    return copy;
  }

  @Override public String toString() {
    return values.toString();
  }
}
