/*
 * Presenter for the climate control error screen. On attach it builds the feature client, loads
 * the current vehicle through the VehiclePresenter base class and subscribes to it. Vehicle
 * emissions go to a handler that does nothing and errors are logged, so the subscription itself
 * makes no change to the view.
 */
package com.prireto.jaguar.feature.error;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

class ErrorPresenter extends VehiclePresenter<ErrorPresenter.ErrorView> {

    ErrorPresenter(
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            BehaviorSubject<VehicleInfo> vehicleInfo,
            GoogleApiConnection googleApiConnection,
            AnalyticsReporter analyticsReporter) {
        super(observeScheduler,
                subscribeScheduler,
                vehicleInfo,
                googleApiConnection,
                analyticsReporter);
    }

    @Override
    public void attach(ErrorView view) {
        super.attach(view);
        featureController.buildClient();
        Observable<CurrentVehicle> vehicleObservable = loadVehicle(view);
        // Each vehicle goes to VehicleChangedAction and each error to ErrorLogAction. Both are
        // shared singletons that hold no reference to the view.
        addSubscription(vehicleObservable
                .subscribe(VehicleChangedAction.instance(),
                        ErrorLogAction.instance()));
    }

    static void onVehicleChanged(CurrentVehicle vehicle) {
        // Vehicle updates need no handling on this screen.
    }

    static void logError(Throwable error) {
        // Logged with Timber at error level, with the throwable attached.
        Timber.e(error, "Failure in ErrorPresenter onDataChanged");
    }

    @Override
    protected String getFeatureName() {
        return "climate control error screen";
    }

    public interface ErrorView extends VehicleView {

    }
}
