/*
 * Wires a CarInfoPresenter with main-thread observation, the app's IO scheduler for subscription,
 * the shared vehicle-info relay, and a new API connection and analytics reporter on each call.
 */
package com.prireto.jaguar.feature.carinfo;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class CarInfoPresenterFactory
{
    static CarInfoPresenter create()
    {
        return new CarInfoPresenter(AndroidSchedulers.mainThread(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()));
    }
}
