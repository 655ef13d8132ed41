/*
 * Builds a NotSignedInPresenter from AppState's schedulers, vehicle info relay and Boolean relay,
 * plus a new API connection, analytics reporter and login requester on each call.
 */
package com.prireto.jaguar.feature.notsignedin;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class NotSignedInPresenterFactory {

  static NotSignedInPresenter createPresenter() {
    return new NotSignedInPresenter(AndroidSchedulers.mainThread(), AppState.getIoScheduler(),
        AppState.vehicleInfoRelay(), AppState.booleanRelay(),
        new GoogleApiConnection(AppState.createApiClient()),
        new AnalyticsReporter(AppState.getResources()), new NotSignedInPresenter.LoginRequester());
  }
}
