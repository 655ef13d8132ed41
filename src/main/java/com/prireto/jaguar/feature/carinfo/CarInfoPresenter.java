/*
 * Drives the car info view from vehicle data. attach calls buildClient on the inherited
 * featureController, then subscribes to loadVehicle for this view. Each CurrentVehicle goes to
 * bindVehicle through VehicleDataAction, and each error goes to logDataError through
 * ThrowableLogAction. CarInfoView lists the three display calls that bindVehicle makes.
 */
package com.prireto.jaguar.feature.carinfo;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;

import java.util.List;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleAlertState;
import timber.log.Timber;

class CarInfoPresenter extends VehiclePresenter<CarInfoPresenter.CarInfoView>
{
    CarInfoPresenter(Scheduler observeScheduler, Scheduler subscribeOnScheduler, BehaviorSubject<VehicleInfo> vehicleInfo, GoogleApiConnection clientBuilder, AnalyticsReporter analyticsReporter)
    {
        super(observeScheduler, subscribeOnScheduler, vehicleInfo, clientBuilder, analyticsReporter);
    }

    @Override public void attach(CarInfoView view)
    {
        super.attach(view);

        featureController.buildClient();

        addSubscription(loadVehicle(view)
                .subscribe(VehicleDataAction.create(view),
                        ThrowableLogAction.getInstance()));
    }

    static void bindVehicle(CarInfoView view, CurrentVehicle vehicle)
    {
        // Alerts are drawn first, then the plate and mileage; a null vehicle state throws after
        // the alerts are shown.
        view.showVehicleAlerts(vehicle.getVehicleAlertState(), vehicle.isBEV());
        view.showRegistrationPlate(vehicle.getVehicleState().getRegistrationNumber());
        view.showMileage(vehicle.getVehicleState().getOdometer(), vehicle.getVehicleState().getDistanceUnit());
    }

    static void logDataError(Throwable throwable)
    {
        // Reached from ThrowableLogAction for stream errors, which are only logged.
        Timber.e(throwable, "Failure in CarInfoPresenter onDataChanged");
    }

    @Override protected String getFeatureName()
    {
        // A fixed name returned to the base class.
        return "car info screen";
    }

    /**
     * CarInfoActivity implements this, making a subtitle visible in the plate and mileage calls.
     */
    public interface CarInfoView extends VehicleView
    {
        void showRegistrationPlate(String registrationNumber);

        void showMileage(String odometer, String distanceUnit);

        void showVehicleAlerts(List<VehicleAlertState> vehicleAlertStates, boolean isBEV);
    }
}
