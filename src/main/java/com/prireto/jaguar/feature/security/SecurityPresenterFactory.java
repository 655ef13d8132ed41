package com.prireto.jaguar.feature.security;

import com.prireto.jaguar.Injection;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.wear.SystemClock;
import com.prireto.jaguar.wear.WearRequester;

class SecurityPresenterFactory {

    static SecurityPresenter create() {
        // Order must match the SecurityPresenter constructor. Injection.lockResponses() fills the
        // scheduler parameter whose values loadVehicle sends through the response chain.
        return new SecurityPresenter(a.a.b.a_2.a(),
                Injection.ioScheduler(),
                Injection.vehicleInfo(),
                new GoogleApiConnection(Injection.apiClient()),
                new AnalyticsReporter(Injection.analytics()),
                Injection.lockResponses(),
                new WearRequester(),
                new SystemClock());
    }
}
