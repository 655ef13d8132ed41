/*
 * Builds an ErrorPresenter from app-wide state: results are observed on the Android main thread
 * and work subscribes on the app's IO scheduler. It also passes the shared vehicle info relay, a
 * new API connection and an analytics reporter.
 */
package com.prireto.jaguar.feature.error;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class ErrorPresenterFactory {
    static ErrorPresenter create() {
        return new ErrorPresenter(AndroidSchedulers.mainThread(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(
                        AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()));
    }
}
