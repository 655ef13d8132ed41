/*
 * Builds a Wearable data request for the walking distance from a device location to the vehicle's
 * stored position. Both points are sent as start and end latitude and longitude doubles.
 */
package jlr.sharedlib.request;

import android.location.Location;

import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import jlr.sharedlib.model.VehicleState;

public class WalkingDistanceRequest {

  public static PutDataRequest buildRequest(Location fromLocation, VehicleState toLocation) {
    final PutDataMapRequest dataMap = PutDataMapRequest.create("/PATH_REQUEST_WALKING_DISTANCE");

    // The timestamp keeps repeated requests for the same two points distinct as data changes.
    dataMap.getDataMap().putLong("timestamp", System.currentTimeMillis());

    dataMap.getDataMap().putDouble("KEY_WALKING_DISTANCE_START_LATITUDE", fromLocation.getLatitude());
    dataMap.getDataMap().putDouble("KEY_WALKING_DISTANCE_START_LONGITUDE", fromLocation.getLongitude());
    dataMap.getDataMap().putDouble("KEY_WALKING_DISTANCE_END_LATITUDE", toLocation.getLatitude());
    dataMap.getDataMap().putDouble("KEY_WALKING_DISTANCE_END_LONGITUDE", toLocation.getLongitude());

    return dataMap.asPutDataRequest();
  }
}
