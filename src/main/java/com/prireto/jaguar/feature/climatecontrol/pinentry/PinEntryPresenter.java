/*
 * Presenter for the PIN screen that ties three Rx streams together in attach. The current
 * vehicle's VIN is stored as the vehicle loads. Each full PIN from the view first starts the
 * view's waiting animation on the emitting thread, then is sent on the io scheduler as a Wearable
 * data item with the VIN and service type. Verification answers arrive separately on the injected
 * pinSubject and are handled on the main thread: a non-null string is a token and means success,
 * while null means the PIN was wrong.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehicleView;
import com.prireto.jaguar.network.model.ServiceType;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

class PinEntryPresenter extends VehiclePresenter<PinEntryPresenter.PinEntryView> {

    /**
     * Stream of verification answers shared through the factory; this class only reads it and
     * never writes to it.
     */
    private final PublishSubject<String> pinSubject;
    private final PinVerifyRequester requester;
    /**
     * Null until the vehicle stream delivers a vehicle; verifyPin sends whatever is stored at that
     * moment.
     */
    private String vin;
    /**
     * Set by the activity in onCreate. buildVerifyPinRequest calls toString on it, so it must be
     * non-null before a PIN is verified.
     */
    private ServiceType serviceType;

    PinEntryPresenter(
            Scheduler mainScheduler,
            Scheduler ioScheduler,
            BehaviorSubject<VehicleInfo> relay,
            GoogleApiConnection googleApiConnection,
            AnalyticsReporter reporter,
            PinVerifyRequester requester,
            PublishSubject<String> pinSubject) {
        super(mainScheduler, ioScheduler, relay, googleApiConnection, reporter);
        this.requester = requester;
        this.pinSubject = pinSubject;
    }

    @Override
    public void attach(PinEntryView view) {
        super.attach(view);
        // The client is built before subscribing because verifyPin reads it through
        // featureController.getClient.
        featureController.buildClient();
        // doOnNext stores the VIN before the subscriber runs; the subscriber itself ignores the
        // vehicle.
        addSubscription(loadVehicle(view)
                .doOnNext(VehicleLoadedConsumer.create(this))
                .subscribe(EmptyVehicleConsumer.getInstance(), DataErrorConsumer.getInstance()));
        // doOnNext starts the animation before observeOn, so it runs on the thread that emitted
        // the PIN; only the request is moved to ioScheduler.
        addSubscription(view.getPinSubject()
                .doOnNext(PinVerifiedConsumer.create(view))
                .observeOn(ioScheduler)
                .subscribe(PinEnteredConsumer.create(this), ValidPinErrorConsumer.getInstance()));
        // Answers are moved to the main scheduler because the handler updates views.
        addSubscription(this.pinSubject
                .observeOn(mainScheduler)
                .subscribe(PinResultConsumer.create(view), PinVerifyErrorConsumer.getInstance()));
    }

    final void storeVin(CurrentVehicle vehicle) {
        vin = vehicle.getVehicleState().getVin();
    }

    void verifyPin(String pin) {
        requester.sendVerifyPin(featureController.getClient(), vin, pin, serviceType);
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    protected String getFeatureName() {
        return "pin screen";
    }

    static void onVehicleIgnored(CurrentVehicle vehicle) {
        // Ignore
    }

    static void onPinVerified(PinEntryView view, String pinToken) {
        view.hidePinAnimation();
        // hidePinAnimation runs first so the keypad is unlocked before either outcome is shown.
        if (pinToken != null)
            view.onPinSuccess(pinToken);
        else
            view.showPinIncorrect();
    }

    static void logValidPinError(Throwable e) {
        Timber.e(e, "Failure in PinEntryPresenter onValidPinEntered");
    }

    /**
     * The PIN itself is not used; any emission starts the animation.
     */
    static void onPinAccepted(PinEntryView view, String s) {
        view.showPinAnimation();
    }

    static void logPinVerifyError(Throwable e) {
        Timber.e(e, "Failure in PinEntryPresenter onPinVerified");
    }

    static void logDataError(Throwable e) {
        Timber.e(e, "Failure in PinEntryPresenter onDataChanged");
    }

    public interface PinEntryView extends VehicleView {
        void onPinSuccess(String token);

        Observable<String> getPinSubject();

        void showPinIncorrect();

        void showPinAnimation();

        void hidePinAnimation();
    }

    static class PinVerifyRequester {
        private static PutDataRequest buildVerifyPinRequest(String vin, String pin, ServiceType type) {
            // Each request is one data item at this path, carrying a timestamp, the VIN, the PIN
            // and the service type name.
            PutDataMapRequest requestBuilder = PutDataMapRequest.create("/request_verify_pin");
            // The current time makes the item's content differ on every send, so entering the same
            // PIN again still changes the data item.
            requestBuilder.getDataMap().putLong("timestamp", System.currentTimeMillis());
            requestBuilder.getDataMap().putString("vin", vin);
            requestBuilder.getDataMap().putString("pin", pin);
            requestBuilder.getDataMap().putString("KEY_SERVICE_TYPE", type.toString());
            return requestBuilder.asPutDataRequest();
        }

        static void logValidationResult(DataApi.DataItemResult result) {
            // Only a failed put is logged and success is silent; the verdict itself comes through
            // pinSubject.
            if (!result.getStatus().isSuccess())
                Timber.w("Requesting whether pin is valid or not: " + result.getStatus());
        }

        void sendVerifyPin(GoogleApiClient client, String vin, String pin, ServiceType type) {
            // The send is asynchronous; the shared PinVerifyResultCallback only logs whether the
            // put succeeded.
            Wearable.DataApi.putDataItem(client, buildVerifyPinRequest(vin, pin, type)).setResultCallback(PinVerifyResultCallback.getInstance());
        }
    }
}
