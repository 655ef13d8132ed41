// Stand-in for Play Services' LocationServices: the fused location API hands on to Android's
// LocationManager (its GPS provider) of the client's context.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {

  public static final Api API = new Api("LocationServices.API");

  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

  public static final class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> listeners =
      new HashMap<LocationListener, android.location.LocationListener>();

    private static LocationManager manager(GoogleApiClient client) {
      if (!client.hasApi(API)) {
        throw new IllegalStateException("LocationServices.API was not added to the client");
      }
      return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLastLocation(GoogleApiClient client) {
      return manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
      android.location.LocationListener platformListener = new android.location.LocationListener() {
        @Override public void onLocationChanged(Location location) {
          listener.onLocationChanged(location);
        }

        @Override public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override public void onProviderEnabled(String provider) {
        }

        @Override public void onProviderDisabled(String provider) {
        }
      };
      // Only the GPS provider and the fastest interval are used, and priority and interval are
      // ignored. Play Services' fused provider weighs both and combines several location sources.
      manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.fastestInterval, 0f,
        platformListener, Looper.getMainLooper());
      listeners.put(listener, platformListener);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
      android.location.LocationListener platformListener = listeners.remove(listener);
      if (platformListener != null) {
        manager(client).removeUpdates(platformListener);
      }
    }
  }
}
