/*
 * Builds a Wearable data request to lock or unlock a vehicle by VIN. The flag picks both the data
 * path and the key the token is stored under.
 */
package jlr.sharedlib.request;

import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

public class LockRequest {

  public static PutDataRequest buildRequest(String vin, String token, boolean unlock) {
    final PutDataMapRequest dataMap;
    if (unlock) {
      dataMap = PutDataMapRequest.create("/PATH_REQUEST_UNLOCK");
      dataMap.getDataMap().putString("KEY_UNLOCK_TOKEN", token);
    } else {
      dataMap = PutDataMapRequest.create("/PATH_REQUEST_LOCK");
      dataMap.getDataMap().putString("KEY_LOCK_TOKEN", token);
    }

    // A fresh timestamp makes repeated identical commands still count as changed data items.
    dataMap.getDataMap().putLong("KEY_TIMESTAMP", System.currentTimeMillis());
    dataMap.getDataMap().putString("KEY_VEHICLE_VIN", vin);

    return dataMap.asPutDataRequest();
  }
}
