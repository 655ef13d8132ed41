/*
 * Builds a MapPresenter from the Android main-thread scheduler and AppState's IO scheduler and
 * vehicle info relay, plus a new API connection and analytics reporter for each call.
 */
package com.prireto.jaguar.feature.location.map;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class MapPresenterFactory {

  static MapPresenter createPresenter() {
    return new MapPresenter(AndroidSchedulers.mainThread(), AppState.getIoScheduler(),
        AppState.vehicleInfoRelay(), new GoogleApiConnection(AppState.createApiClient()),
        new AnalyticsReporter(AppState.getResources()));
  }
}
