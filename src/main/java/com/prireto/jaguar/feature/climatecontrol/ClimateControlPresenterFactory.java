/*
 * Builds a presenter wired to the main-thread scheduler for UI work, the app's io scheduler and
 * the shared relays from AppState. Each call creates a fresh API connection, analytics reporter,
 * requester and system clock.
 */
package com.prireto.jaguar.feature.climatecontrol;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.wear.SystemClock;
import com.prireto.jaguar.wear.WearRequester;
import rx.android.schedulers.AndroidSchedulers;

class ClimateControlPresenterFactory {

    static ClimateControlPresenter create() {
        // The refresh relay comes before the resume relay to match the constructor's order.
        return new ClimateControlPresenter(AndroidSchedulers.mainThread(),
            AppState.getIoScheduler(),
            AppState.vehicleInfoRelay(),
            new GoogleApiConnection(AppState.createApiClient()),
            new AnalyticsReporter(AppState.getResources()),
            AppState.refreshRelay(),
            AppState.resumeRelay(),
            new WearRequester(),
            new SystemClock());
    }
}
