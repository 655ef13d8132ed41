/*
 * Drives the remote climate control screen: it tracks vehicle climate state, the user's
 * temperature choice and pending start or stop requests, and sends those requests as wearable data
 * items. attach wires the view's event streams and two shared relays to small action objects that
 * call back into the package-private methods here. Vehicle updates store the VIN and are mapped to
 * a climate state. onRemoteStateChanged picks START, RUNNING, PAUSED or COMPLETE from runtime and
 * flags, and updateRemoteState shows it and ends any pending wait. requestStart stamps requestTime
 * and sends; checkRequestTimeout closes the view once two minutes pass without a reply.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;
import com.prireto.jaguar.wear.Clock;
import com.prireto.jaguar.wear.WearRequester;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleRemoteClimateControlState;
import timber.log.Timber;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

class ClimateControlPresenter extends VehiclePresenter<ClimateControlPresenter.PresenterView> {

    /**
     * Null until the first updateRemoteState, so updateButtons keeps the button disabled until
     * then.
     */
    private RemoteClimateState currentState;
    /**
     * Holds the refresh relay passed to the constructor; each emission starts a two-second poll
     * through scheduleRefresh.
     */
    private final Observable<Void> startButtonClicks;
    /**
     * Holds the resume relay passed to the constructor; attach closes the view on each emission.
     */
    private final Observable<Void> stopButtonClicks;
    /**
     * Set by markStarted and cleared when RUNNING is shown; while it is set, onRemoteStateChanged
     * never picks START or PAUSED.
     */
    private boolean requestPending;
    /**
     * Starts true so the first state shown is flagged as awaiting; requestStart sets it again and
     * updateRemoteState clears it after passing it to the view.
     */
    private boolean awaitingUpdate = true;
    /**
     * Set by each start click and cleared when PAUSED is shown; while it is set and no request is
     * pending, a climate that is on is not treated as RUNNING.
     */
    private boolean paused;
    /**
     * Set when RUNNING is shown and never cleared in this class, so afterwards a 30-minute off
     * state no longer counts as START.
     */
    private boolean wasRunning;
    private boolean imperial;
    /**
     * The user's target in the vehicle's scale; display values pass through the
     * to/fromDisplayTemperature pair, and this value is sent with each request.
     */
    private float temperature;
    /**
     * Last target reported by the vehicle, kept only to detect a change.
     */
    private float vehicleTemperature;
    /**
     * Clock millis of the last send, or null when no request awaits a reply.
     */
    private volatile Long requestTime;
    private String vin;
    private PresenterView view;
    /**
     * Pin from the last loaded PinToken; markStarted clears it.
     */
    private String pin;
    private final WearRequester vinStore;
    private final Clock clock;

    ClimateControlPresenter(Scheduler uiScheduler, Scheduler ioScheduler,
                                   BehaviorSubject<VehicleInfo> vehicleInfoRelay,
                                   GoogleApiConnection featureController,
                                   AnalyticsReporter analyticsReporter,
                                   Observable<Void> pullToRefreshRelay,
                                   Observable<Void> onResumeRelay,
                                   WearRequester vinStore,
                                   Clock clock) {

        super(uiScheduler, ioScheduler, vehicleInfoRelay, featureController, analyticsReporter);
        this.startButtonClicks = pullToRefreshRelay;
        this.stopButtonClicks = onResumeRelay;
        this.vinStore = vinStore;
        this.clock = clock;
    }

    /**
     * Ignores its argument and reports whether a request still awaits a reply.
     */
    Boolean hasPendingRequest(Long ignore) {
        return requestTime != null;
    }

    static Boolean hasValue(Long time) {
        return time != null;
    }

    void onRemoteStateChanged(VehicleRemoteClimateControlState climateControlState) {
        int runtime = climateControlState.getRemainingRuntimeInMinutes();
        boolean climateIsOn = climateControlState.isRemoteClimateControlOn();

        // Temperature sync runs on every update, before the state is chosen.
        updateTemperature(climateControlState);

        // Branches are tried in order and the first match wins; e.g. runtime 30, off, nothing
        // pending and never running gives START, while the same values with the climate on fall
        // through to RUNNING.
        if (runtime == 30 && !climateIsOn && !requestPending && !wasRunning) {
            updateRemoteState(RemoteClimateState.START, climateControlState);
        } else if ((runtime <= 3 && awaitingUpdate) || runtime == 0 || (!climateIsOn && runtime <= 3)) {
            updateRemoteState(RemoteClimateState.COMPLETE, climateControlState);
        } else if ((climateIsOn && requestPending) || (climateIsOn && !paused)) {
            updateRemoteState(RemoteClimateState.RUNNING, climateControlState);
        } else if (!climateIsOn && !requestPending) {
            updateRemoteState(RemoteClimateState.PAUSED, climateControlState);
        }
    }

    void handleVehicle(CurrentVehicle vehicle) {
        // Null until the first vehicle arrives; every request and status call uses it.
        vin = vehicle.getVehicleState().getVin();
    }

    void saveVehicleVinAndRequest(Long time) {
        // The tick value is ignored; this only asks for fresh status for the stored VIN.
        vinStore.requestVehicleStatus(featureController, vin);
    }

    void applyTemperature(float temperature) {
        // E.g. imperial display 71 becomes (71 - 27) / 2 = 22 internally.
        this.temperature = fromDisplayTemperature(temperature);
        updateTemperatureView();
    }

    void onRefresh(Void ignore) {
        // A refresh only re-evaluates the button from currentState.
        updateButtons();
    }

    void onPinTokenLoaded(PinToken pinToken) {
        // The pin is stored first because requestStart reads the field, not the token's pin.
        pin = pinToken.getPin();
        requestStart(pinToken.getToken());
    }

    void onStopConfirmed(Void aVoid) {
        markStarted();
        // A stop goes out on the stop path, which requestStart picks when requestPending is false.
        requestPending = false;
    }

    void onStartConfirmed(Void aVoid) {
        markStarted();
    }

    @Override
    public void attach(PresenterView view) {
        super.attach(view);
        this.view = view;

        // The client is built before any subscription can lead to a send through
        // featureController.getClient().
        featureController.buildClient();

        // Each vehicle stores its VIN before being mapped to its climate state.
        addSubscription(loadVehicle(view)
            .doOnNext(VehicleUpdateAction.create(this))
            .map(VehicleClimateStateMapper.getInstance())
            .subscribe(VehicleStateConsumer.create(this), ThrowableConsumer.getInstance()));

        addSubscription(view.pinTokens().subscribe(ResultConsumer.create(this), ErrorConsumer.getInstance()));
        // Each view stream calls the presenter through its own action object; errors are only
        // logged.
        addSubscription(view.startRequests().subscribe(StartSucceededAction.create(this), RetryFailureLogger.getInstance()));
        addSubscription(view.stopRequests().subscribe(StopSucceededAction.create(this), StartFailureLogger.getInstance()));
        addSubscription(view.startClicks().subscribe(StartClickAction.create(this, view), StopFailureLogger.getInstance()));
        addSubscription(stopButtonClicks.subscribeOn(ioScheduler).subscribe(CloseViewAction.create(view), ClimateFailureLogger.getInstance()));
        addSubscription(view.temperatureChanges().subscribe(TemperatureChangeAction.create(this), TemperatureFailureLogger.getInstance()));
        addSubscription(view.refreshes().subscribe(RefreshAction.create(this), SectionLoadFailureLogger.getInstance()));
        // Each refresh emission starts a poll; null ticks are dropped and the rest trigger a
        // status request.
        addSubscription(startButtonClicks.flatMap(PinRequestAction.create(this, view))
            .filter(ClimateTimeoutMapper.getInstance())
            .subscribe(ClimateTimeAction.create(this), VehicleStatusFailureLogger.getInstance()));
    }

    /**
     * requestTime must be non-null here because it is unboxed; e.g. sent at 1000, now 120999 emits
     * the tick, now 121000 closes the view.
     */
    Observable checkRequestTimeout(PresenterView view, Long aLong) {
        Observable result = null;
        // Give up waiting for the vehicle after two minutes
        if (clock.currentTimeMillis() - requestTime < 120000L) {
            result = Observable.just(aLong);
        } else {
            // Cleared before closing so hasPendingRequest reports false afterwards.
            requestTime = null;
            view.close();
        }
        return result;
    }

    private void updateRemoteState(RemoteClimateState state, VehicleRemoteClimateControlState climateControlState) {
        // Kept for updateButtons.
        currentState = state;

        switch (currentState) {
            case START:
                view.showStarting();
                break;
            case RUNNING:
                // awaitingUpdate goes to the view before it is cleared at the end.
                view.showRemainingTime(climateControlState.getRemainingRuntimeInMinutes(), awaitingUpdate);
                requestPending = false;
                wasRunning = true;
                break;
            case PAUSED:
                view.showPausedTime(climateControlState.getRemainingRuntimeInMinutes(), awaitingUpdate);
                // Reset so only a new start click sets it again.
                paused = false;
                break;
            case COMPLETE:
                view.showCompleted(awaitingUpdate);
                break;
            default:
                break;
        }

        // Any state shown ends the wait, which also stops the timeout.
        awaitingUpdate = false;
        requestTime = null;
    }

    /**
     * Both confirmations land here, a stop then clearing requestPending; clearing pin makes the
     * next start click stop loading instead of resending.
     */
    private void markStarted() {
        requestPending = true;
        pin = null;
        view.setLoading(true);
    }

    private void updateTemperature(VehicleRemoteClimateControlState climateControlState) {
        float climateControlTargetTemperature = climateControlState.getTargetTemperature();
        boolean isImperial = climateControlState.isImperial();

        // if the temperature from state info isn't what it already is
        if (vehicleTemperature != climateControlTargetTemperature || imperial != isImperial) {
            vehicleTemperature = climateControlTargetTemperature;
            imperial = isImperial;
            temperature = vehicleTemperature;

            view.updateTemperatureUnit(imperial, temperature);
            updateTemperatureView();
        }
    }

    private void updateButtons() {
        // Enabled only in START or PAUSED; a null state gives false.
        view.setButtonEnabled(currentState == RemoteClimateState.START || currentState == RemoteClimateState.PAUSED);
    }

    private void requestStart(String token) {
        view.setButtonEnabled(false);
        view.setRequestPending(requestPending);

        // Read later by checkRequestTimeout.
        requestTime = clock.currentTimeMillis();
        awaitingUpdate = true;

        // requestPending picks the start path; after a stop it is false, so the stop path is used.
        sendClimateRequest(pin, token, requestPending);
    }

    private void retryWithoutToken() {
        // Resends with the stored pin and a null token.
        requestStart(null);
    }

    private void sendClimateRequest(String pin, String token, boolean isStart) {
        // The outcome arrives later at the result callback, not here.
        Wearable.DataApi.putDataItem(featureController.getClient(),
                buildClimateRequest(vin, pin, token, isStart, temperature))
            .setResultCallback(WearableResultCallback.getInstance());
    }

    private static PutDataRequest buildClimateRequest(String vin, String pin, String token, boolean isStart, float temp) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create(
            isStart ? "/PATH_REQUEST_CLIMATE_CONTROL_REMOTE_ENGINE_START" : "/PATH_REQUEST_CLIMATE_CONTROL_REMOTE_ENGINE_STOP");
        // A fresh timestamp makes each put differ from the last, so a repeated request still
        // counts as a data change.
        dataMapRequest.getDataMap().putLong("timestamp", System.currentTimeMillis());
        dataMapRequest.getDataMap().putString("vin", vin);
        dataMapRequest.getDataMap().putString("pin", pin);
        dataMapRequest.getDataMap().putFloat("KEY_CLIMATE_TEMPERATURE", temp);
        // The token key follows the direction; a null token is written as is.
        dataMapRequest.getDataMap().putString(isStart ? "KEY_ENGINE_ON_TOKEN" : "KEY_ENGINE_OFF_TOKEN", token);

        return dataMapRequest.asPutDataRequest();
    }

    private void updateTemperatureView() {
        // The ends of the range are shown as cold and hot instead of a value
        if (temperature == 15.5F) {
            view.showCold();
        } else if (temperature == 28.5F) {
            view.showHot();
        } else {
            float displayTemperature = toDisplayTemperature(temperature);
            view.showTemperature(displayTemperature, imperial);
        }
    }

    private float toDisplayTemperature(float temperature) {
        // E.g. imperial 22 shows as 2 * 22 + 27 = 71.
        return imperial ? 2.0F * temperature + 27.0F : temperature;
    }

    private float fromDisplayTemperature(float displayTemperature) {
        return imperial ? (displayTemperature - 27.0F) / 2.0F : displayTemperature;
    }

    static void logVehicleStatusFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter requesting latest vehicle status");
    }

    static void logSectionLoadFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, " Failure in ClimateControlPresenter onSectionLoaded");
    }

    static void logTemperatureFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, " Failure in ClimateControlPresenter onTemperatureChanged");
    }

    static void logClimateFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter onClimateControlFailed");
    }

    static void logStopFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter onStopClimateControlClicked");
    }

    static void logStartFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter onStartClimateControlClicked");
    }

    static void logStartRetryFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter onStartClimateControlClicked");
    }

    static void logPinFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter when pin entered");
    }

    static void logDataFailure(Throwable errorThrowable) {
        Timber.e(errorThrowable, "Failure in ClimateControlPresenter onDataChanged");
    }

    static void logRequestResult(DataApi.DataItemResult result) {
        // Success is silent; only a failing status is logged.
        if (!result.getStatus().isSuccess()) {
            Timber.w("Requesting a remote climate control failed: " + result.getStatus());
        }
    }

    @Override
    protected String getFeatureName() {
        return "climate control screen";
    }

    final void onStartClicked(PresenterView view, Void ignored) {
        // Set before the branch, so even a click without a pin marks paused.
        paused = true;

        // Pin is null after markStarted or before any token loads; then loading just stops.
        if (pin == null) {
            view.setLoading(false);
        } else {
            retryWithoutToken();
        }
    }

    final Observable scheduleRefresh(PresenterView view, Void aVoid) {
        // Ticks every two seconds on the io scheduler, then goes through the poll filter and
        // mapper.
        return Observable.interval(2L, TimeUnit.SECONDS, ioScheduler)
            .filter(PollTickMapper.create(this))
            .flatMap(PollViewMapper.create(this, view));
    }

    static void closeView(PresenterView view, Void ignored) {
        view.close();
    }

    /**
     * The streams feed attach's subscriptions; the show methods are driven by updateRemoteState
     * and the temperature helpers.
     */
    public interface PresenterView extends VehicleView {

        void showTemperature(float temperature, boolean imperial);

        void showRemainingTime(int remainingMinutes, boolean userRequestPending);

        void setRequestPending(boolean state);

        void updateTemperatureUnit(boolean isImperial, float currentTemperatureInCelsius);

        void showPausedTime(int remainingMinutes, boolean userRequestPending);

        void showCompleted(boolean userRequestPending);

        void setLoading(boolean isLoading);

        void setButtonEnabled(boolean enabled);

        Observable<Void> startRequests();

        Observable<Void> stopRequests();

        Observable<Void> startClicks();

        Observable<PinToken> pinTokens();

        Observable<Float> temperatureChanges();

        Observable<Void> refreshes();

        void showStarting();

        void close();

        void showHot();

        void showCold();
    }

    /**
     * Only START and PAUSED enable the button.
     */
    private enum RemoteClimateState {
        START, COMPLETE, RUNNING, PAUSED
    }
}
