/*
 * Drives the vehicle lock and unlock screen: it binds vehicle data to a SecurityView and turns PIN
 * entries into lock or unlock requests sent as wearable data items. attach must run first, because
 * it stores the view, builds the client and wires every subscription through small callback
 * classes. A valid PIN sets pinEntryTime, and onDataChanged clears it once the vehicle reports a
 * different lock state. Each value on the injected scheduler stream starts a 2-second poll that,
 * while a PIN entry is pending, requests fresh vehicle status until the lock state changes or two
 * minutes pass.
 */
package com.prireto.jaguar.feature.security;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;
import com.prireto.jaguar.wear.Clock;
import com.prireto.jaguar.wear.WearRequester;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleCapabilities;
import jlr.sharedlib.request.LockRequest;
import timber.log.Timber;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;

class SecurityPresenter extends VehiclePresenter<SecurityPresenter.SecurityView> {

    /**
     * Limit on the wait for a lock-state change after a PIN entry: 2 * 60 * 1000 = 120000 ms.
     */
    private static final long TWO_MINUTES_MS = 2 * 60 * 1000;
    /**
     * Injected stream; in attach, each of its non-Exception values starts a 2-second status poll
     * through waitBeforeUnlock.
     */
    private final Observable<Object> scheduler;
    private final WearRequester helper;
    private final Clock clock;

    private SecurityView view;
    private CurrentVehicle vehicle;
    /**
     * Time of the last valid PIN entry, or null when none is pending; it is volatile because the
     * poll on ioScheduler reads it and may clear it while other callbacks set it.
     */
    private volatile Long pinEntryTime;

    SecurityPresenter(Scheduler uiScheduler,
                      Scheduler ioScheduler, BehaviorSubject<VehicleInfo> vehicleInfoRx,
                      GoogleApiConnection googleApiConnection, AnalyticsReporter analyticsReporter,
                      Observable<Object> scheduler, WearRequester helper, Clock clock) {
        super(uiScheduler, ioScheduler, vehicleInfoRx, googleApiConnection, analyticsReporter);
        this.scheduler = scheduler;
        this.helper = helper;
        this.clock = clock;
    }

    @Override
    protected String getFeatureName() {
        return "security screen";
    }

    public interface SecurityView extends VehicleView {
        void showVehicle(CurrentVehicle vehicle);

        void setLockState(boolean locked);

        void setLoading(boolean loading);

        void setPinPromptVisible(boolean visible);

        void setUnlockEnabled(boolean enabled);

        void setProgressVisible(boolean visible);

        void setUnlocked(boolean unlocked);

        void setControlsEnabled(boolean enabled);

        Observable<PinToken> pinEntries();

        Observable<Void> unlockClicks();

        Observable<Void> pinEntryRequests();

        void showError();

        void showDoorsOpenWarning();

        void showPinDialog();
    }

    /**
     * Reverses the loading and prompt changes that onValidPinEntered makes.
     */
    public void resetView() {
        view.setLoading(false);
        view.setPinPromptVisible(true);
    }

    /**
     * Called by VehicleRefreshHandler for each poll value that survives the timeout check; a
     * vehicle must already be bound, since its VIN is read here.
     */
    void requestVehicleRefresh(Object ignore) {
        helper.requestVehicleStatus(featureController, vehicle.getVehicleState().getVin());
    }


    /**
     * Sends a LockRequest data item that carries the VIN, the value passed in as pin and whether
     * to unlock; UnlockResultCallback logs the outcome only when it is not a success.
     */
    private void requestVehicleUnlock(String pin, boolean requestUnlock) {
        Timber.d("requestVehicleUnlock isConnected: %s", featureController.getClient().isConnected());
        Wearable.DataApi.putDataItem(featureController.getClient(),
                LockRequest.buildRequest(vehicle.getVehicleState().getVin(), pin, requestUnlock))
                .setResultCallback(UnlockResultCallback.create(requestUnlock));
    }

    /**
     * Nothing is logged when result.getStatus().isSuccess() is true.
     */
    static void logUnlockResult(boolean unlockRequested, DataApi.DataItemResult result) {
        if (!result.getStatus().isSuccess()) {
            Timber.w("Requesting vehicle %s failed: %s", unlockRequested ? "unlock" : "lock", result.getStatus());
        }
    }

    @Override
    public void attach(SecurityView view) {
        // The view is stored and the client built before any subscription is added, so callbacks
        // such as onDataChanged and requestVehicleUnlock find both ready.
        super.attach(view);
        this.view = view;
        featureController.buildClient();
        addSubscription(loadVehicle(view)
                .subscribe(VehicleChangeHandler.create(this), DataChangeErrorLogger.getInstance()));
        addSubscription(view.pinEntries()
                .subscribe(ValidPinHandler.create(this), PinErrorLogger.getInstance()));
        addSubscription(view.unlockClicks()
                .subscribe(UnlockClickHandler.create(this), UnlockErrorLogger.getInstance()));
        // Status poll chain: each scheduler value passes the error filter and starts
        // waitBeforeUnlock, and each tick that survives it calls requestVehicleRefresh; errors go
        // to VehicleErrorHandler, which logs them and shows the view's error.
        addSubscription(scheduler.switchMap(PinResponseMapper.create(this))
                .flatMap(UnlockResponseMapper.create(this))
                .subscribe(VehicleRefreshHandler.create(this), VehicleErrorHandler.create(view)));
        addSubscription(view.pinEntryRequests()
                .subscribe(PinEntryRequestHandler.create(this)));
    }

    void onDataChanged(CurrentVehicle vehicle) {
        Timber.d("onDataChanged: %s", vehicle);
        // The first vehicle is bound at once, so this.vehicle is non-null for the comparison
        // below; after that, updates are rebound only when the unlocked flag flips.
        if (this.vehicle == null) {
            bindVehicle(vehicle, view);
            view.setProgressVisible(true);
        }

        if (isLockStateChanged(this.vehicle, vehicle)) {
            // A lock-state change while a PIN entry is pending ends the wait: the new state is
            // shown, progress is hidden, and clearing pinEntryTime makes the poll's pending filter
            // drop later ticks.
            if (pinEntryTime != null) {
                view.setUnlocked(vehicle.getSecurityStatus().isUnlocked());
                view.setProgressVisible(false);
                pinEntryTime = null;
            }
            bindVehicle(vehicle, view);
        }
    }

    private void bindVehicle(CurrentVehicle vehicle, SecurityView securityView) {
        this.vehicle = vehicle;
        securityView.showVehicle(vehicle);

        // Controls are enabled only when the vehicle supports both remote lock and remote unlock;
        // the unlock control is then enabled only while the vehicle is locked.
        if (canRemoteLockUnlock(vehicle)) {
            securityView.setUnlockEnabled(!vehicle.getSecurityStatus().isUnlocked());
            securityView.setControlsEnabled(true);
        }
        else {
            securityView.setControlsEnabled(false);
        }
    }

    private boolean isLockStateChanged(CurrentVehicle oldVehicle, CurrentVehicle newVehicle) {
        return oldVehicle.getSecurityStatus().isUnlocked() !=
                newVehicle.getSecurityStatus().isUnlocked();
    }

    static void logVehicleStatusError(SecurityView securityView, Throwable throwable) {
        Timber.e(throwable, "Failure in ClimateControlPresenter requesting latest vehicle status");
        securityView.showError();
    }

    static void logDataChangeError(Throwable throwable) {
        Timber.e(throwable, "Failure in SecurityPresenter onDataChanged");
    }

    void onPinEntryRequested(Void ignore) {
        showPinEntry();
    }

    private void showPinEntry() {
        view.showPinDialog();
    }

    /**
     * Records the entry time that opens the poll's pending phase, hides the prompt, and sends an
     * unlock request if the vehicle is locked or a lock request if it is unlocked.
     */
    void onValidPinEntered(PinToken event) {
        Timber.d("onValidPinEntered");
        pinEntryTime = clock.currentTimeMillis();
        view.setLoading(true);
        view.setPinPromptVisible(false);
        requestVehicleUnlock(event.getToken(), !vehicle.getSecurityStatus().isUnlocked());
    }

    void onUnlockClickedEvent(Void event) {
        Timber.d("onUnlockVehicleClicked: void");
        // An unlocked vehicle with any door open gets the doors-open warning instead; otherwise
        // setLockState receives whether the vehicle is currently locked, and the PIN prompt is
        // hidden.
        if (vehicle.getSecurityStatus().isUnlocked() && vehicle.getOpenState().isAnyDoorOpen()) {
            view.showDoorsOpenWarning();
        }
        else {
            view.setLockState(!vehicle.getSecurityStatus().isUnlocked());
            view.setPinPromptVisible(false);
        }

    }

    static void logVehicleUnlockError(Throwable throwable) {
        Timber.e(throwable, "Error on vehicle unlock clicked");
    }

    static void logUnlockPinError(Throwable throwable) {
        Timber.e(throwable, "Failure in vehicle unlock when pin entered");
    }

    private boolean canRemoteLockUnlock(CurrentVehicle currentVehicle) {
        final VehicleCapabilities vehicleCapabilities = currentVehicle.getVehicleCapabilities();
        return vehicleCapabilities.hasRemoteLockCapability() && vehicleCapabilities.hasRemoteUnlockCapability();
    }

    @Nullable
    private Observable<Object> evaluatePinTimeout() {
        // Example: an entry at 1000 and a clock of 61000 give 60000 ms, below 120000, so null is
        // emitted; at 121000 the timeout Exception is emitted as a normal value, not as an error.
        return (clock.currentTimeMillis() - pinEntryTime < TWO_MINUTES_MS) ? Observable.just(null) : Observable.just(new Exception("Timeout occurred"));
    }

    /**
     * The tick index is ignored; only the clock and pinEntryTime decide the result, and the
     * pending filter ahead of this step keeps pinEntryTime non-null.
     */
    Observable checkPinTimeout(Long i) {
        return evaluatePinTimeout();
    }

    Observable waitBeforeUnlock(Object ignore) {
        // Ticks every 2 seconds on ioScheduler; ticks with no pending PIN are dropped, the rest
        // become null or a timeout Exception, and processPinResponse lets only the null ones
        // through.
        return Observable.interval(2, TimeUnit.SECONDS, ioScheduler)
                .filter(PendingPinMapper.create(this))
                .flatMap(PinTimeoutMapper.create(this))
                .switchMap(UnlockDelayMapper.create(this));
    }

    Object handlePinError(Object value) {
        // A timeout clears the pending entry, so later ticks fail the pending filter, and shows an
        // error; the value is still returned so that NonErrorFilter can drop it.
        if (value instanceof Exception) {
            pinEntryTime = null;
            view.showError();
        }
        return value;
    }

    static Boolean isNotError(Object value) {
        return value instanceof Exception ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * Wraps one value in a stream that runs handlePinError and then removes Exceptions, so an
     * Exception leaves an empty stream and any other value passes on.
     */
    Observable<Object> processPinResponse(Object value) {
        return Observable.just(value)
                .map(PinErrorMapper.create(this))
                .filter(NonErrorFilter.getInstance());
    }

    Boolean isPinEntryPending(Long aLong) {
        return pinEntryTime != null;
    }
}
