/*
 * Presenter for the fuel screen. On attach it builds the feature client and loads the current
 * vehicle through the VehiclePresenter base class. Each emitted vehicle reaches
 * FuelView.showVehicle through ShowVehicleAction, while errors go to LogErrorAction and are logged
 * with Timber. The subscription is handed to addSubscription.
 */
package com.prireto.jaguar.feature.fuel;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

class FuelPresenter extends VehiclePresenter<FuelPresenter.FuelView> {

    FuelPresenter(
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
    public void attach(FuelView view) {
        super.attach(view);
        featureController.buildClient();
        // ShowVehicleAction holds this particular view, unlike the shared singleton error action.
        addSubscription(loadVehicle(view)
                .subscribe(ShowVehicleAction.create(view),
                        LogErrorAction.instance()));
    }

    static void logError(Throwable e) {
        // Error-level log with the throwable attached.
        Timber.e(e, "Failure in FuelPresenter onDataChanged");
    }

    @Override
    protected String getFeatureName() {
        return "fuel screen";
    }

    /**
     * FuelActivity implements this to render each loaded vehicle.
     */
    public interface FuelView extends VehicleView {
        void showVehicle(CurrentVehicle vehicle);
    }
}
