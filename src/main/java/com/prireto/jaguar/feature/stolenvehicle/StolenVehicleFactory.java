/*
 * Builds a presenter wired to app-wide state: the main-thread and IO schedulers and the shared
 * vehicle-info relay, plus a new API connection, analytics reporter and helpline caller on each
 * call.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class StolenVehicleFactory {
    static StolenVehiclePresenter create() {
        return new StolenVehiclePresenter(AndroidSchedulers.mainThread(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()),
                new StolenVehiclePresenter.HelplineCaller());
    }
}
