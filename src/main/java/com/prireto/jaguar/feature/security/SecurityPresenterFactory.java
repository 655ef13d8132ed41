package com.prireto.jaguar.feature.security;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.wear.SystemClock;
import com.prireto.jaguar.wear.WearRequester;
import rx.android.schedulers.AndroidSchedulers;

class SecurityPresenterFactory {

    static SecurityPresenter create() {
        // Order must match the SecurityPresenter constructor. AppState.objectRelay() fills the
        // scheduler parameter whose values loadVehicle sends through the response chain.
        return new SecurityPresenter(AndroidSchedulers.mainThread(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()),
                AppState.objectRelay(),
                new WearRequester(),
                new SystemClock());
    }
}
