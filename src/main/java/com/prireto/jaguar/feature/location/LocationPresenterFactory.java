/*
 * Builds a LocationPresenter wired to the Android main-thread scheduler, the app's IO scheduler
 * and relays from AppState; each call to createPresenter creates new connection, reporter, tracker
 * and sender instances.
 */
package com.prireto.jaguar.feature.location;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;

import rx.android.schedulers.AndroidSchedulers;

class LocationPresenterFactory {
    static LocationPresenter createPresenter() {
        return new LocationPresenter(AndroidSchedulers.mainThread(), AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(), AppState.longRelay(), new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()), new LocationTracker(), new LocationPresenter.LocationSender(),
                AppState.backgroundRelay(), new LocationPresenter.HonkAndBlinkSender());
    }
}
