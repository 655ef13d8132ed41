/*
 * Builds the production HomePresenter from the main-thread scheduler, AppState's IO scheduler and
 * relays, a new Google API connection, an analytics reporter, a system clock, a wear requester, a
 * location tracker and a WatchSync. HomeActivity's no-argument constructor uses it.
 */
package com.prireto.jaguar.feature.home;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.feature.location.LocationTracker;
import com.prireto.jaguar.wear.SystemClock;
import com.prireto.jaguar.wear.WearRequester;
import rx.android.schedulers.AndroidSchedulers;

class HomePresenterFactory
{
    static HomePresenter createPresenter ()
    {
        return new HomePresenter (AndroidSchedulers.mainThread (), AppState.getIoScheduler (),
                AppState.vehicleInfoRelay (), new GoogleApiConnection (AppState.createApiClient ()),
                new AnalyticsReporter (AppState.getResources ()), new SystemClock (), new WearRequester (),
                new LocationTracker (), AppState.longRelay (),
                new HomePresenter.WatchSync ());
    }
}
