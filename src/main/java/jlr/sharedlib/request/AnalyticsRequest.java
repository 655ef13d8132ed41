/*
 * Builds a Wearable data request on the analytics path. It carries the screen name, the device
 * model and brand, and the vehicle's type and brand text.
 */
package jlr.sharedlib.request;

import android.content.res.Resources;
import android.os.Build;

import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import jlr.sharedlib.model.VehicleInfo;

public class AnalyticsRequest {

  public static PutDataRequest buildRequest(VehicleInfo vehicleInfo, String screenName, Resources res) {
    final PutDataMapRequest dataMap = PutDataMapRequest.create("/analytics");

    // The current time makes each request's data differ, so the Data Layer registers a change even
    // when the same screen is reported twice.
    dataMap.getDataMap().putLong("timestamp", System.currentTimeMillis());

    dataMap.getDataMap().putString("KEY_SCREEN_NAME", screenName);
    dataMap.getDataMap().putString("KEY_WATCH_INFO", Build.MODEL + " " + Build.BRAND);
    dataMap.getDataMap().putString("KEY_VEHICLE_TYPE", vehicleInfo.getType());
    // getBrand is a string resource ID, resolved here to text through the supplied Resources.
    dataMap.getDataMap().putString("KEY_VEHICLE_BRAND", res.getString(vehicleInfo.getBrand()));

    return dataMap.asPutDataRequest();
  }
}
