/*
 * Drives the home screen. On attach it connects the Google API client and sets up five Rx streams.
 * The first combines the attached signal with the vehicle stream and applies each vehicle. The
 * second joins attach, resume and a one-minute interval and requests fresh status once a minute
 * has passed since the last request. A ten-second interval re-shows the last-updated time, tracker
 * locations are sent to the watch, and ticker values become the location item's selection.
 * vehicleState, lastUpdated and lastRefreshMillis are shared by these streams, and status requests
 * and location sends wait for a vehicle state.
 */
package com.prireto.jaguar.feature.home;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleState;
import jlr.sharedlib.request.WalkingDistanceRequest;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.feature.location.LocationTracker;
import com.prireto.jaguar.feature.location.util.Distance;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;
import com.prireto.jaguar.wear.Clock;
import com.prireto.jaguar.wear.WearRequester;
import timber.log.Timber;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;

class HomePresenter extends VehiclePresenter<HomePresenter.HomeView> implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    private final Clock clock;
    private final WearRequester commandSender;
    private final LocationTracker locationTracker;
    /**
     * Supplies the values that onTick turns into the location item's selection.
     */
    private final Observable<Long> ticker;
    private final WatchSync watchSync;

    /**
     * Null until the first vehicle is applied; while it is null, the ten-second stream shows
     * nothing.
     */
    private Date lastUpdated;
    /**
     * Set by applyVehicle; status requests and location sends are skipped while it is null.
     */
    private VehicleState vehicleState;
    /**
     * Clock time of the last status request; it starts at 0, so with a wall clock the first check
     * is already due.
     */
    private long lastRefreshMillis;
    /**
     * Set in attach before the ticker subscription that reads it in onTick.
     */
    private HomeView view;

    HomePresenter (Scheduler mainScheduler, Scheduler ioScheduler,
                   BehaviorSubject<VehicleInfo> vehicleInfoRelay,
                   GoogleApiConnection featureController,
                   AnalyticsReporter featureUpdater, Clock clock, WearRequester commandSender,
                   LocationTracker locationTracker, Observable<Long> ticker, WatchSync watchSync)
    {
        super (mainScheduler, ioScheduler, vehicleInfoRelay, featureController, featureUpdater);
        this.clock = clock;
        this.commandSender = commandSender;
        this.locationTracker = locationTracker;
        // The tracker is attached to the same connection that the presenter uses.
        locationTracker.attach (featureController);
        this.ticker = ticker;
        this.watchSync = watchSync;
    }

    void onRefreshTick (Void aVoid)
    {
        refreshVehicleStatus ();
    }

    /**
     * Example: with the last request at 100000 ms and the clock at 150000, the gap is 50000 <
     * 60000, so false; at 160000 the gap equals 60000, so true.
     */
    final Boolean isRefreshDue (Void aVoid)
    {
        return clock.currentTimeMillis () - lastRefreshMillis >= TimeUnit.MINUTES.toMillis (1);
    }

    // only the resume signal is passed on
    static Void combineTick (Void attached, Void resumed, Long tick)
    {
        return resumed;
    }

    /**
     * The tick value is ignored; the time is shown only once a vehicle has been applied.
     */
    void showUpdatedTime (HomePresenter.HomeView view, Long tick)
    {
        if (lastUpdated != null)
        {
            view.showLastUpdated (lastUpdated);
        }
    }

    static CurrentVehicle passVehicle (Void aVoid, CurrentVehicle vehicle)
    {
        return vehicle;
    }

    /**
     * Records the state first, so refreshes and location sends can use it; then it replaces the
     * spinner with data and shows the time before the vehicle.
     */
    void applyVehicle (HomePresenter.HomeView view, CurrentVehicle vehicle)
    {
        vehicleState = vehicle.getVehicleState ();
        view.hideProgress ();
        lastUpdated = vehicle.getVehicleState ().getLastUpdated ();
        view.showLastUpdated (lastUpdated);
        view.showVehicle (vehicle);
    }

    static void showLoading (HomePresenter.HomeView view, Void aVoid)
    {
        view.showProgress ();
    }

    /**
     * Does nothing until a vehicle state is known. The timestamp is taken before sending, so
     * isRefreshDue counts from the request rather than from any reply.
     */
    private void refreshVehicleStatus ()
    {
        if (vehicleState != null)
        {
            lastRefreshMillis = clock.currentTimeMillis ();
            commandSender.requestVehicleStatusToVehicle (featureController, vehicleState.getVin ());
        }
    }


    static void logWalkingDistanceError (Throwable throwable)
    {
        Timber.e (throwable, "Failure in HomePresenter onWalkingDistanceSuccess");
    }

    static void logClimateError (Throwable throwable)
    {
        Timber.e (throwable, "Failure in ClimateControlPresenter onStartClimateControlClicked");
    }

    static void logUpdateTimeError (Throwable throwable)
    {
        Timber.e (throwable, "Failure updating last updated time");
    }

    static void logResumeError (Throwable throwable)
    {
        Timber.e (throwable, "Failure in HomePresenter onViewResumed");
    }

    static void logInitError (Throwable throwable)
    {
        Timber.e (throwable, "Failure in HomePresenter when data/view initialised");
    }

    @Override
    public void onConnectionSuspended (int result)
    {
        // do nothing
    }

    void onTick (long time)
    {
        // The ticker value goes through Distance, and its walking minutes (getZoom) become the location
        // item's selection.
        Distance distance = new Distance (time);
        view.showSelection (distance.getZoom ());

    }

    @Override
    public void onConnected (Bundle bundle)
    {
        // Asks for status as soon as the client connects and starts location updates; with no
        // vehicle yet, the status request is skipped.
        refreshVehicleStatus ();
        locationTracker.requestPermissionAndLocate ();
    }

    void onLocationChanged (Location location)
    {
        // Both values are needed, because the request is built from the device location and the
        // vehicle state.
        if ((location != null) && (vehicleState != null))
        {
            watchSync.sendLocation (featureController, vehicleState, location);
        }
        else
        {
            Timber.i ("Unable to calculate distance, location:" + location + " vehicleState:" + vehicleState);
        }

    }

    /* GoogleApiClient.OnConnectionFailedListener */
    @Override
    public void onConnectionFailed (ConnectionResult connectionResult)
    {
    }

    @Override
    protected String getFeatureName ()
    {
        return "home screen";
    }

    @Override
    public void attach (HomeView view)
    {
        // The view is stored before connecting, so connection callbacks and the streams below find
        // it set.
        super.attach (view);
        this.view = view;
        // Registers this presenter for both the connected and the failed callbacks.
        featureController.connect (this, this);

        // Shows the spinner each time the view reports that it is attached.
        Observable<Void> initSignal = view.getAttachedSignal ()
                .doOnNext (ShowProgressAction.create (view));

        // combineLatest waits for both an attach and a vehicle, then applies every later vehicle
        // as well; onBackpressureBuffer queues values instead of raising
        // MissingBackpressureException.
        addSubscription (Observable.combineLatest (initSignal.onBackpressureBuffer (), loadVehicle (view).onBackpressureBuffer (), VehicleCombiner.getInstance ())
                .subscribe (VehicleUpdateAction.create (this, view), InitErrorHandler.getInstance ()));

        // The 60-second interval and isRefreshDue's one-minute threshold describe the same period,
        // so change them together. The plain attached signal is used here, so the spinner is shown
        // once, before the vehicle is applied, and not again after it.
        addSubscription (Observable.combineLatest (view.getAttachedSignal ().onBackpressureBuffer (), view.getResumeSignal ().onBackpressureBuffer (),
                Observable.interval (0L, 60L, TimeUnit.SECONDS), TimedCombiner.getInstance ())
                .filter (ShouldRefreshFunc.create (this))
                .subscribe (RefreshAction.create (this), ResumeErrorHandler.getInstance ()));

        // Re-shows the stored time every ten seconds, first after ten seconds, on the main
        // scheduler so the view can be touched.
        addSubscription (Observable.interval (10L, TimeUnit.SECONDS)
                .observeOn (mainScheduler)
                .subscribe (UpdateTimeAction.create (this, view), UpdateTimeErrorHandler.getInstance ()));

        // whenever location changes, calculate walking distance
        addSubscription (locationTracker.getLocationSubject ()
                .observeOn (mainScheduler)
                .subscribe (LocationHandler.create (this), ClimateErrorHandler.getInstance ()));

        // Ticker values reach onTick on the main scheduler, since onTick updates the view.
        addSubscription (ticker
                .observeOn (mainScheduler)
                .subscribe (ElapsedTimeHandler.create (this), WalkingDistanceErrorHandler.getInstance ()));
    }

    /**
     * Contract that HomeActivity fulfils; the attached signal should fire only once the view can
     * display data.
     */
    public interface HomeView extends VehicleView
    {
        Observable<Void> getAttachedSignal ();

        Observable<Void> getResumeSignal ();

        void showProgress ();

        void hideProgress ();

        void showSelection (int selection);

        void showLastUpdated (Date date);

        void showVehicle (CurrentVehicle vehicle);
    }

    /**
     * Sends the walking-distance request to the wearable data layer; it is passed in through the
     * presenter's constructor.
     */
    static class WatchSync
    {
        void sendLocation (GoogleApiConnection featureController, VehicleState vehicleState, Location location)
        {
            // The result callback only logs, and only when the put fails.
            Wearable.DataApi.putDataItem (featureController.getClient (),
                    WalkingDistanceRequest.buildRequest (location, vehicleState)).setResultCallback (RemoteResultCallback.getInstance ());
        }

        /**
         * Logs a warning for an unsuccessful status; a success is silent.
         */
        static void logRemoteFailure (DataApi.DataItemResult res)
        {
            if (!res.getStatus ().isSuccess ())
            {
                Timber.w ("Requesting a remote climate control failed: " + res.getStatus ());
            }
        }
    }
}
