/*
 * Builds a PinEntryPresenter from app-wide pieces: the Android main-thread scheduler, AppState's
 * io scheduler and vehicle relay, a new Google API connection and reporter, a fresh requester, and
 * AppState.stringRelay as the stream of PIN verification answers.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import rx.android.schedulers.AndroidSchedulers;

class PinEntryPresenterFactory {
    static PinEntryPresenter createPresenter() {
        return new PinEntryPresenter(
                AndroidSchedulers.mainThread(),
                AppState.getIoScheduler(),
                AppState.vehicleInfoRelay(),
                new GoogleApiConnection(AppState.createApiClient()),
                new AnalyticsReporter(AppState.getResources()),
                new PinEntryPresenter.PinVerifyRequester(),
                AppState.stringRelay());
    }
}
