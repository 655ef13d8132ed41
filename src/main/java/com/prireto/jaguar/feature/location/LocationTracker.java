/*
 * Obtains one device location through the fused location API and publishes it to subscribers.
 * attach must run first: it stores the Google API connection, adds the location API to it and
 * builds the request settings. requestPermissionAndLocate then asks for fine location permission
 * and, once granted, emits the last known fix at once or, if there is none, subscribes for updates
 * and stops after the first one arrives. Results flow only through the PublishSubject, so
 * subscribers that join after an emission miss it.
 */
package com.prireto.jaguar.feature.location;

import android.Manifest;
import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import timber.log.Timber;
import rx.Observable;
import rx.subjects.PublishSubject;

public class LocationTracker implements LocationListener {
    /**
     * Hot subject with no replay; nothing here ever completes it or sends it an error.
     */
    private final PublishSubject<Location> locationSubject = PublishSubject.create();
    private GoogleApiConnection delegate;
    private LocationRequest locationRequest;

    private void requestLocation() {
        try {
            Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(delegate.getClient());
            if(currentLocation == null){
                LocationServices.FusedLocationApi.requestLocationUpdates(delegate.getClient(), locationRequest, this);
            } else {
                locationSubject.onNext(currentLocation);
            }
        } catch (Exception e) {
            Timber.e(e, "Unable to get location!");
        }
    }

    public void requestPermissionAndLocate() {
        // While another Dexter request is pending, this call is dropped and no location is
        // requested.
        if (Dexter.isRequestOngoing()) {
            Timber.d("Dexter permissions request is ongoing! This is memory leak. See https://github.com/Karumi/Dexter/issues/197");
        } else {
            Dexter.checkPermission(new PermissionListener() {
                @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                    requestLocation();
                }

                @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                    // no op
                }

                @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override public void onLocationChanged(Location location) {
        locationSubject.onNext(location);
        // Unregistering right after the first fix makes the update request one-shot.
        LocationServices.FusedLocationApi.removeLocationUpdates(delegate.getClient(), this);
    }

    public void attach(GoogleApiConnection delegate) {
        this.delegate = delegate;
        this.delegate.addLocationApi();


        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        this.locationRequest.setInterval(5 * 1000L);  // 5 seconds, in milliseconds
        this.locationRequest.setFastestInterval(5 * 1000L); // 5 second, in milliseconds
    }

    public Observable<Location> getLocationSubject() {
        return locationSubject;
    }
}
