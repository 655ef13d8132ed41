/*
 * Drives the stolen-vehicle screen: attach builds the vehicle API client and subscribes to the
 * shared vehicle-info relay and to the view's call-centre clicks, and detach disconnects the
 * client. Vehicle info is processed on the IO scheduler until a loaded result tells the view it is
 * ready. Idle items become distinct vehicles, each triggering a connection check, one-time
 * analytics and a view refresh on the main scheduler. Each click reconnects if needed and then
 * sends a helpline request over the wearable message API; a failed send is only logged.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.ReadyListener;
import com.prireto.jaguar.mvp.VehicleInfo;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

class StolenVehiclePresenter extends BasePresenter<StolenVehiclePresenter.StolenVehicleView> {

    public interface StolenVehicleView extends ReadyListener, BaseView {
        void refresh();
        Observable<Void> callCentreClicks();
    }

    private final BehaviorSubject<VehicleInfo> responseSource;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final GoogleApiConnection vehicleSession;
    private final HelplineCaller navigator;
    private final AnalyticsReporter analytics;
    /**
     * Set to true by the first loaded result and, being private and set only to true, never
     * cleared; from then on the first filter drops every item, on a later attach too.
     */
    private boolean handled = false;
    /**
     * Keeps the screen analytics to at most one send per presenter instance, however many distinct
     * vehicles pass.
     */
    private boolean analyticsSent = false;

    StolenVehiclePresenter(final Scheduler mainScheduler,
                           final Scheduler ioScheduler,
                           final BehaviorSubject<VehicleInfo> responseSource,
                           final GoogleApiConnection vehicleSession,
                           final AnalyticsReporter analytics,
                           final HelplineCaller navigator) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.responseSource = responseSource;
        this.vehicleSession = vehicleSession;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    Boolean isNotHandled(VehicleInfo result) {
        return !handled;
    }

    final void handleResponse(StolenVehicleView view, VehicleInfo result) {
        if (result.isLoaded()) {
            handled = true;
            view.onReady();
        }
    }

    void trackVehicle(CurrentVehicle vehicle) {
        if (!vehicleSession.isConnected()) {
            vehicleSession.reconnect();
        }
        if (!analyticsSent) {
            analytics.sendAnalytics(vehicleSession.getClient(), vehicle.getVehicle(), "stolen vehicle screen");
            analyticsSent = true;
        }
    }

    static void onVehicleChanged(StolenVehicleView view, CurrentVehicle vehicle) {
        // The vehicle argument is ignored; any vehicle change simply makes the view reload.
        view.refresh();
    }

    void callHelpline(Void aVoid) {
        navigator.sendHelplineRequest(vehicleSession.getClient());
    }

    final void ensureConnected(Void aVoid) {
        if (!vehicleSession.isConnected()) {
            vehicleSession.reconnect();
        }
    }

    static void logCallCentreError(Throwable e) {
        Timber.e(e, "Failure in StolenVehiclePresenter on call stolen vehicle center clicked");
    }

    static void logDataChangeError(Throwable error) {
        Timber.e(error, "Failure in StolenVehiclePresenter onDataChanged");
    }

    @Override
    public void detach() {
        // Releases the API connection that attach built before the base class detaches.
        vehicleSession.disconnect();
        super.detach();
    }

    @Override
    public void attach(StolenVehicleView view) {
        super.attach(view);

        vehicleSession.buildClient();

        // Trace with items A (not loaded), B (loaded, idle) and C: A passes the handled filter and
        // is then dropped unless idle; B passes, marks the presenter handled, calls onReady and,
        // being idle, reaches tracking and refresh; C is dropped at the first filter.
        addSubscription(responseSource
                .observeOn(ioScheduler)
                .filter(IsNotHandledFunc.create(this))
                .doOnNext(PresenterResultAction.create(this, view))
                .filter(FirstValueFunc.getInstance())
                .map(SecondValueFunc.getInstance())
                .distinctUntilChanged()
                .doOnNext(VehicleSelectedAction.create(this))
                .observeOn(mainScheduler)
                .subscribe(VehicleChangeAction.create(view), DataChangeErrorAction.getInstance()));

        // Clicks move to the IO scheduler; each one first reconnects the session if it is down,
        // then sends the helpline message. Errors go to the call-centre logger.
        addSubscription(view.callCentreClicks()
                .observeOn(ioScheduler)
                .doOnNext(EnsureConnectedAction.create(this))
                .subscribe(CallHelplineAction.create(this), CallCentreErrorAction.getInstance()));
    }

    static class HelplineCaller {
        void sendHelplineRequest(GoogleApiClient apiClient) {
            Wearable.MessageApi.sendMessage(apiClient, "", "/call_stolen_vehicle_helpline", null)
                    .setResultCallback(HelplineResultCallback.getInstance());
        }

        static void checkHelplineResult(MessageApi.SendMessageResult result) {
            // Only failures are reported, as a warning carrying the status; a successful send logs
            // nothing.
            if (!result.getStatus().isSuccess()) {
                Timber.w("Request to call stolen vehicle call centre failed: " + result.getStatus());
            }
        }
    }
}
