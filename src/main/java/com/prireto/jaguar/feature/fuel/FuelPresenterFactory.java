/*
 * Builds a FuelPresenter from app-wide state: results are observed on the Android main thread and
 * work subscribes on the app's IO scheduler. It also passes the shared vehicle info relay, a new
 * API connection and an analytics reporter.
 */
package com.prireto.jaguar.feature.fuel;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class FuelPresenterFactory {
    static FuelPresenter create() {
        return new FuelPresenter(AndroidSchedulers.mainThread(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()));
    }
}
