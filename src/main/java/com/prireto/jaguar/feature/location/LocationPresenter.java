/*
 * Drives the vehicle location screen. It connects a Google API client, shows the current vehicle
 * on the map, sends the phone's location and honk-and-blink requests as Wearable data items, and
 * formats walking distances. attach builds the streams, registers each with addSubscription, and
 * hands their events to small Action1 and Func1 adapters that call back into static or instance
 * handlers here. vehicleState is set by showVehicleState and is then read by the location,
 * distance and honk paths. The stored view serves handlers that get no view argument.
 */
package com.prireto.jaguar.feature.location;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.prireto.jaguar.background.BackgroundResult;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.feature.location.util.Distance;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleState;
import jlr.sharedlib.request.WalkingDistanceRequest;
import timber.log.Timber;
import android.support.v4.util.Pair;

class LocationPresenter extends VehiclePresenter<LocationPresenter.LocationView> implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Walking distances in metres and possibly null; in attach a null triggers the map error and
     * is then filtered out before formatting.
     */
    private final Observable<Long> distanceObservable;

    private final LocationSender locationSender;

    /**
     * Attached to the API connection in the constructor; asked to locate once the client connects,
     * and supplies the location subject read by startLocationSubscription.
     */
    private final LocationTracker locationSource;

    private final Observable<BackgroundResult> honkStatusObservable;

    private final HonkAndBlinkSender honkSender;

    /**
     * Null until showVehicleState runs. showWalkingDistance and onHonkAndBlinkPressed read it
     * without a null check, so they expect the vehicle to have been loaded first.
     */
    private VehicleState vehicleState;

    /**
     * Kept for callbacks that get no view argument, such as distance, location and honk result
     * handling. Set in attach.
     */
    private LocationView view;

    public interface LocationView extends VehicleView {

        void showCoordinates(double latitude, double longitude);

        void showMinutes(int minutes);

        void showDistance(String distance, boolean useKmUnit);

        void showVehicleOnMap(CurrentVehicle currentVehicle, GoogleMap googleMap);

        void setHonkEnabled(boolean enabled);

        void showHonkCapability(boolean value);

        Observable<GoogleMap> mapReadyObservable();

        Observable<Void> honkObservable();

        Observable<Void> locationUpdatesObservable();

        Observable<Void> walkingDistanceObservable();

        Observable<Void> navigateObservable();

        Observable<Void> mapPressObservable();

        void showNoLocation();

        void showMapSummary();

        void showHonkComplete();

        void dismissAnimation();

        void showWalkingDistanceError();

        void showMapError();

        void startLocationUpdates();

        void showHonkSuccessAnimation();

        void finishAnimation();

        void showHonkFailure();
    }

    LocationPresenter(Scheduler subscribeScheduler,
                      Scheduler observeScheduler,
                      BehaviorSubject<VehicleInfo> vehicleInfo,
                      Observable<Long> distanceObservable,
                      GoogleApiConnection featureController,
                      AnalyticsReporter analyticsReporter,
                      LocationTracker locationSource,
                      LocationSender locationSender,
                      Observable<BackgroundResult> honkStatusObservable,
                      HonkAndBlinkSender honkSender) {
        super(subscribeScheduler, observeScheduler, vehicleInfo, featureController, analyticsReporter);
        this.distanceObservable = distanceObservable;
        this.locationSender = locationSender;
        this.locationSource = locationSource;
        this.honkStatusObservable = honkStatusObservable;
        this.honkSender = honkSender;
        // Runs once per presenter, before attach connects the client, so the tracker shares the
        // same connection that later triggers onConnected.
        locationSource.attach(featureController);
    }

    static class LocationSender {

        static void onPutDataResult(DataApi.DataItemResult result) {
            if (!result.getStatus().isSuccess()) {
                Timber.w("Requesting a remote climate control failed: " + result.getStatus());
            }
        }

        void sendLocationUpdate(GoogleApiClient apiClient,
                                Location location,
                                VehicleState vehicleState) {
            // Builds a walking distance request from the device location and the current vehicle
            // state and puts it on the Wearable data layer; vehicleState may still be null here.
            Wearable.DataApi.putDataItem(apiClient, WalkingDistanceRequest.buildRequest(location, vehicleState))
                    .setResultCallback(WearableDisconnectCallback.getInstance());
        }
    }

    @Override
    protected String getFeatureName() {
        return "location screen";
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Invoked after featureController.connect in attach succeeds, so location work starts only
        // with a connected client.
        locationSource.requestPermissionAndLocate();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    static class HonkAndBlinkSender {

        /**
         * Logs a warning only when the put status is not successful; successful results are
         * ignored.
         */
        static void onPutDataResult(DataApi.DataItemResult result) {
            if (!result.getStatus().isSuccess()) {
                Timber.w("Requesting honk and blink failed: " + result.getStatus());
            }
        }

        void sendHonkRequest(GoogleApiClient apiClient,
                             String vin) {
            Wearable.DataApi.putDataItem(apiClient, buildHonkRequest(vin))
                    .setResultCallback(WearableConnectCallback.getInstance());
        }

        private PutDataRequest buildHonkRequest(String vin) {
            // The timestamp makes each press produce different data, so repeated presses for the
            // same VIN are still written as new data items.
            final PutDataMapRequest request = PutDataMapRequest.create("/PATH_REQUEST_HONK_AND_BLINK");
            request.getDataMap().putLong("timestamp", System.currentTimeMillis());
            request.getDataMap().putString("vin", vin);
            return request.asPutDataRequest();
        }
    }

    @Override
    public void attach(LocationView view) {
        // The base attach runs first, then the view is stored for view-less handlers before
        // connect, since the connect callbacks may use it.
        super.attach(view);
        this.view = view;
        // The presenter is both the connection and failure listener, so onConnected and
        // onConnectionFailed receive this client's callbacks.
        featureController.connect(this, this);
        this.view = view;
        view.startLocationUpdates();

        // Honk presses before mapReadyObservable emits are dropped; later presses show honk
        // completion on the main scheduler, separately from the request sent by the subscription
        // further down.
        addSubscription(view.honkObservable()
                .skipUntil(view.mapReadyObservable())
                .observeOn(mainScheduler)
                .subscribe(HonkAnimationCompleteAction.create(view), MapsInitErrorHandler.getInstance()));

        // combineLatest waits until the loaded vehicle and the map have each emitted, then emits
        // again whenever either one emits.
        addSubscription(Observable.combineLatest(loadVehicle(view),
                view.mapReadyObservable(),
                VehicleMapZipFunc.getInstance())
                .doOnNext(ResultAction.create(view))
                .subscribe(ResultWithSubjectAction.create(this, view), ThrowableAction.getInstance()));

        addSubscription(view.navigateObservable().subscribe(SubjectVoidAction.create(this, view), ErrorLogAction.getInstance()));
        addSubscription(view.walkingDistanceObservable().subscribe(SubjectCompleteAction.create(view), MapPressFailureHandler.getInstance()));

        startLocationSubscription();

        // doOnNext runs before the filter, so a null distance first shows the map error through
        // handleDistanceUpdate and is then dropped. As a result, showWalkingDistance receives only
        // non-null values here.
        addSubscription(distanceObservable.observeOn(mainScheduler)
                .doOnNext(WalkingDistanceHandler.create(this))
                .filter(NonNullLongFilter.getInstance())
                .subscribe(WalkingDistanceAction.create(this), WalkingDistanceErrorHandler.getInstance()));

        // A second subscriber to walkingDistanceObservable; both subscriptions receive every
        // event, and this one dismisses the animation.
        addSubscription(view.walkingDistanceObservable().subscribe(NavigatePressedAction.create(view), MapPressFailureLogger.getInstance()));
        // Unlike the subscription above, this one is not gated on the map, so every press sends a
        // honk request.
        addSubscription(view.honkObservable().subscribe(HonkAndBlinkPressAction.create(this, view), HonkErrorHandler.getInstance()));

        // switchMap drops the inner observable for an earlier status as soon as a new status
        // arrives; an error ends this subscription through HonkFailureAction.
        addSubscription(honkStatusObservable.observeOn(mainScheduler)
                .switchMap(BackgroundStatusMapper.create(this))
                .subscribe(HonkSuccessAction.create(view), HonkFailureAction.create(view)));

        addSubscription(view.mapPressObservable().subscribe(AnimationCompleteAction.create(view), HonkStartErrorHandler.getInstance()));
    }

    /**
     * Wraps a single honk status and applies BackgroundJobFunc and BackgroundCheckFunc to it.
     */
    Observable<BackgroundResult> buildHonkAndBlinkRequest(BackgroundResult backgroundResult) {
        // Observable.just yields one item, so after map and filter the result emits zero or one
        // status and then completes.
        return Observable.just(backgroundResult)
                .map(BackgroundJobFunc.create(this, backgroundResult))
                .filter(BackgroundCheckFunc.getInstance());
    }

    // Shows the honk failure when the request failed and passes the result on
    final BackgroundResult handleHonkResult(BackgroundResult status, BackgroundResult result) {
        // Compares against the FAILURE constant by identity; any other status, null included,
        // leaves the view unchanged, and result is returned unchanged either way.
        if (status == BackgroundResult.FAILURE) {
            view.setHonkEnabled(false);
            view.showHonkFailure();
        }
        return result;
    }

    static Boolean isNotFailure(BackgroundResult backgroundResult) {
        // Null counts as not a failure and returns true.
        return backgroundResult != BackgroundResult.FAILURE;
    }

    private void sendLocation(Location location) {
          locationSender.sendLocationUpdate(featureController.getClient(), location, vehicleState);

    }

    private void showVehicleLocation(LocationView view) {
        // With no loaded vehicle, the view gets showNoLocation instead of coordinates.
        if (vehicleState != null) {
            view.showCoordinates(vehicleState.getLatitude(), vehicleState.getLongitude());
        } else {
            view.showNoLocation();
        }
    }

    /**
     * Expects vehicleState and its distance unit to be set. A unit containing "km" in any case,
     * such as "KM", selects kilometres; anything else selects miles. Values of 100 or more print
     * with no decimals, so 123.4 gives "123", and smaller values keep one, so 12.34 gives "12.3".
     * The default locale may use a comma. A getZoom value of 60 is shown as minutes, while 61
     * shows the walking distance error instead.
     */
    void showWalkingDistance(Long distanceInMeters) {
        if (distanceInMeters == null) {
            view.showMapError();
        } else {
            final Distance distance = new Distance(distanceInMeters);
            final boolean useKmUnit = vehicleState.getDistanceUnit().toLowerCase().contains("km");
            final float adjustedDistance = useKmUnit ? distance.getKilometres() : distance.getMiles();
            final int adjustedDuration = distance.getZoom();

            final String formattedDistance;

            if (adjustedDistance >= 100) {
                formattedDistance = String.format(Locale.getDefault(), "%.0f", adjustedDistance);
            } else {
                formattedDistance = String.format(Locale.getDefault(), "%.1f", adjustedDistance);
            }

            view.showDistance(formattedDistance, useKmUnit);

            if (adjustedDuration <= 60) {
                view.showMinutes(adjustedDuration);
            } else {
                view.showWalkingDistanceError();
            }
        }
    }

    static Boolean isPresent(Long distance) {
        return distance != null;
    }

    final void handleDistanceUpdate(Long distance) {
        // A non-null distance does nothing here; formatting happens later in showWalkingDistance
        // once the filter lets it through.
        if (distance == null) {
            showLocationError();
        }
    }

    private void startLocationSubscription() {
        // first() waits for the first location. If none arrives within 30 seconds, or the subject
        // errors or completes empty, onErrorResumeNext subscribes to the subject again and takes
        // its next single item.
        final Observable<Location> connectedObservable = locationSource.getLocationSubject()
                .first()
                .timeout(30, TimeUnit.SECONDS)
                .onErrorResumeNext(locationSource.getLocationSubject().take(1));

        // Delivers on the main scheduler because the location and error handlers update the view.
        addSubscription(connectedObservable.observeOn(mainScheduler)
                .subscribe(LocationUpdateAction.create(this), ErrorAction.create(this)));
    }

    void showVehicleState(LocationView view, Pair<CurrentVehicle, GoogleMap> vehicleAndMap) {
        // Later location, distance and honk handling read this state, so it is stored before the
        // view is updated.
        this.vehicleState = vehicleAndMap.first.getVehicleState();
        view.showVehicleOnMap(vehicleAndMap.first, vehicleAndMap.second);
        view.showHonkCapability(vehicleAndMap.first.getVehicleCapabilities().hasRemoteHonkAndBlinkCapability());
    }

    /**
     * Ignores the pair and only switches the view to the map summary.
     */
    static void onVehicleAndMapLoaded(LocationView view, Pair<CurrentVehicle, GoogleMap> vehicleAndMap) {
        view.showMapSummary();
    }

    static void onHonkAndBlinkSuccess(LocationView view, BackgroundResult backgroundResult) {
        Timber.d("onViewAttached: onHonkAndBlinkSuccess");
        view.showHonkSuccessAnimation();
    }

    static void onHonkAndBlinkFailure(LocationView view, Throwable throwable) {
        // Only disables honk; it does not call showHonkFailure, which handleHonkResult uses for
        // FAILURE statuses.
        Timber.e(throwable, "onViewAttached: onHonkAndBlinkSuccess failed");
        view.setHonkEnabled(false);
    }

    static void onSuccessAnimationComplete(LocationView view, Void ignored) {
        Timber.d("onViewAttached: onSuccessAnimationComplete");
        view.setHonkEnabled(false);
        view.finishAnimation();
    }

    /**
     * Enables honk before sending; the VIN comes from vehicleState, so a press before the vehicle
     * loads finds it unset.
     */
    final void onHonkAndBlinkPressed(LocationView view, Void ignored) {
        Timber.d("onViewAttached: onHonkAndBlinkPressed");
        view.setHonkEnabled(true);
        honkSender.sendHonkRequest(featureController.getClient(), vehicleState.getVin());
    }

    static void onMapClicked(LocationView view, Void ignored) {
        view.dismissAnimation();
    }

    static void onMapPressed(LocationView view, Void ignored) {
        view.dismissAnimation();
    }

    /**
     * Delegates to showVehicleLocation, which falls back to showNoLocation while vehicleState is
     * null.
     */
    final void onNavigatePressed(LocationView view, Void ignored) {
        showVehicleLocation(view);
    }

    static void onHonkComplete(LocationView view, Void ignored) {
        view.showHonkComplete();
    }

    /**
     * Uses the view stored by attach, so it must run only after attach.
     */
    final void onLocationSubscriptionFailure(Throwable throwable) {
        Timber.e(throwable, "Failure in setupLocationSubscription");
        view.showMapError();
    }

    /**
     * These static error handlers get no view, so each only logs its throwable.
     */
    static void onHonkAndBlinkStartError(Throwable throwable) {
        Timber.e(throwable, "onViewAttached: error starting honk and blink");
    }

    static void onVehicleHonkError(Throwable throwable) {
        Timber.e(throwable, "Error contacting vehicle for honk and blink");
    }

    static void onMapPressFailure(Throwable throwable) {
        Timber.e(throwable, "Failure in LocationPresenter onMapPressed");
    }

    static void onWalkingDistanceFailure(Throwable throwable) {
        Timber.e(throwable, "Failure in LocationPresenter onWalkingDistanceSuccess");
    }

    static void onMapPressFailureLogged(Throwable throwable) {
        Timber.e(throwable, "Failure in LocationPresenter onMapPressed");
    }

    static void onNavigatePressedFailure(Throwable throwable) {
        Timber.e(throwable, "Failure in LocationPresenter onNavigatePressed");
    }

    static void onDataObservationFailure(Throwable throwable) {
        Timber.e(throwable, "Failure observing onMapsInitialised and onDataChanged");
    }

    static void onMapsInitFailure(Throwable throwable) {
        Timber.e(throwable, "Failure initialising Google Maps");
    }

    private void showLocationError() {
        view.showMapError();
    }

    /**
     * A null location shows the map error and sends nothing; otherwise the location goes out with
     * the current vehicleState.
     */
    void onLocationReceived(Location location) {
        if (location != null) {
            sendLocation(location);
        } else {
            view.showMapError();
        }
    }
}
