package com.prireto.jaguar.feature.stolenvehicle;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;

/**
 * Builds the presenter; the first argument fills the main-scheduler slot and the second the I/O
 * scheduler.
 */
class StolenVehicleFactory {
    static StolenVehiclePresenter create() {
        return new StolenVehiclePresenter(a.a.b.a_2.a(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()),
                new StolenVehiclePresenter.HelplineCaller());
    }
}
