/*
 * Connects the climate control screen to its presenter through streams: taps and lifecycle events
 * go into PublishSubjects that the presenter reads through the Observable getters, and the
 * presenter calls back the show and set methods to redraw the pages. A start or stop goes through
 * setLoading(true), which opens PinEntryActivity for a result. That result returns in
 * onActivityResult as a PinToken or, on any other result code, as a startClicks event. The running
 * flag is set only by the show methods and decides whether the PIN request is for ENGINE_ON or
 * ENGINE_OFF. close, onReady and onLoaded each start another screen and finish this one.
 */
package com.prireto.jaguar.feature.climatecontrol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.climatecontrol.pinentry.PinEntryActivity;
import com.prireto.jaguar.feature.climatecontrol.temperature.ClimateControlTemperatureView;
import com.prireto.jaguar.feature.error.ErrorActivity;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.network.model.ServiceType;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Remote climate control: the start page with the target temperature (a tap on it opens the
 * temperature wheel), the running page with the stop button. Start and stop each ask for the PIN
 * first.
 */
public class ClimateControlActivity extends MvpActivity implements ClimateControlPresenter.PresenterView {

    /**
     * Extra holding the round flag; both reads default to true, so a missing extra means the round
     * layout.
     */
    private static final String KEY_IS_ROUND = "key_is_round";
    /**
     * Request code that onActivityResult matches to tell the PIN result apart from any other
     * result.
     */
    private static final int REQUEST_PIN = 1;

    /**
     * Built by the factory when the instance is constructed, before onCreate runs; createPresenter
     * returns this same object.
     */
    private final ClimateControlPresenter presenter = ClimateControlPresenterFactory.create();
    /**
     * PublishSubjects emit only to subscribers present at the time, so an event sent before the
     * presenter subscribes is lost.
     */
    private final PublishSubject<Void> stopRequests = PublishSubject.create();
    private final PublishSubject<Void> startClicks = PublishSubject.create();
    private final PublishSubject<PinToken> pinTokens = PublishSubject.create();
    private final PublishSubject<Float> temperatureChanges = PublishSubject.create();
    private final PublishSubject<Void> refreshes = PublishSubject.create();
    /**
     * Both views are assigned in createView, not in the constructor, because findViewById there
     * needs the layout already set.
     */
    private ClimateControlView climateView;
    private ClimateControlTemperatureView temperatureView;
    /**
     * True once the running page is shown: a PIN asked for then stops the engine.
     */
    private boolean running;

    /**
     * isRound is stored in the intent and read again in requestPin to pick the PIN screen's
     * layout.
     */
    public static void start(Context context, boolean isRound) {
        Intent intent = new Intent(context, ClimateControlActivity.class);
        intent.putExtra(KEY_IS_ROUND, isRound);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_climate_control;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected BaseView createView() {
        // Throws ClassCastException if the layout's climate_control_view is not a
        // ClimateControlView.
        climateView = (ClimateControlView) findViewById(R.id.climate_control_view);
        // Built in code rather than inflated; onCreate adds it to the root.
        temperatureView = new ClimateControlTemperatureView(this);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // climateView and temperatureView are used right after this call, so createView must have
        // run during super.onCreate.
        super.onCreate(savedInstanceState);
        climateView.startView.setView(getIntent().getBooleanExtra(KEY_IS_ROUND, true));
        // Hidden until the target temperature text is tapped; it is added last to the root with an
        // opaque background.
        temperatureView.setVisibility(View.GONE);
        temperatureView.setBackgroundColor(Color.BLACK);
        ((ViewGroup) findViewById(R.id.climate_control_root)).addView(temperatureView);
        temperatureView.setOnDismissViewListener(ActivityClickListener.create(this));
        // Each temperature picked on the wheel flows into temperatureChanges for the presenter.
        temperatureView.setOnTemperatureChangedListener(ClimateTemperatureListener.create(temperatureChanges));
        findViewById(R.id.climate_control_start_textview_temperature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureView.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.climate_control_running_button_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emits into stopRequests; nothing here asks for the PIN directly.
                stopRequests.onNext(null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the PIN screen closes, and
        // onActivityResult runs before it, so a PinToken is emitted before this refresh.
        refreshes.onNext(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the pin and auth token. Any other result code for REQUEST_PIN, such as
        // a cancel, is sent as a startClicks event instead.
        if (requestCode == REQUEST_PIN && resultCode == RESULT_OK) {
            pinTokens.onNext(new PinToken(PinEntryActivity.getPin(data), PinEntryActivity.getAuthToken(data)));
        } else if (requestCode == REQUEST_PIN) {
            startClicks.onNext(null);
        }
    }

    /**
     * Shows the spinner, then opens the PIN screen for a result, asking for ENGINE_OFF when
     * running is true and ENGINE_ON otherwise.
     */
    private void requestPin() {
        climateView.setLoading(true);
        PinEntryActivity.start(this, getIntent().getBooleanExtra(KEY_IS_ROUND, true),
                running ? ServiceType.ENGINE_OFF : ServiceType.ENGINE_ON, REQUEST_PIN);
    }

    /**
     * Package-private so code in this package can hide the wheel; it emits nothing.
     */
    final void onTemperatureDismissed() {
        temperatureView.setVisibility(View.GONE);
    }

    @Override
    public void showTemperature(float temperature, boolean imperial) {
        // Formats the value into the Celsius or Fahrenheit string as given; no conversion happens
        // here.
        climateView.startView.setTargetTemperature(getString(
                imperial ? R.string.watch_climate_control_fahrenheit : R.string.watch_climate_control_celsius, temperature));
    }

    @Override
    public void showHot() {
        climateView.startView.setTargetTemperature(getString(R.string.watch_climate_control_temperature_hi));
    }

    @Override
    public void showCold() {
        climateView.startView.setTargetTemperature(getString(R.string.watch_climate_control_temperature_lo));
    }

    @Override
    public void updateTemperatureUnit(boolean isImperial, float currentTemperatureInCelsius) {
        // Only the wheel is updated; the start page text changes through showTemperature, showHot
        // or showCold.
        temperatureView.setTemperature(isImperial, currentTemperatureInCelsius);
    }

    @Override
    public void showStarting() {
        // Each show method sets running first, so the next requestPin picks the service type that
        // matches the page now shown.
        running = false;
        climateView.setStartText(R.string.watch_climate_control_title, getString(R.string.watch_climate_control_ready));
        climateView.showState(ClimateControlView.START, true);
        // Each state change also emits a refresh, on the same stream that onResume feeds.
        refreshes.onNext(null);
    }

    @Override
    public void showPausedTime(int remainingMinutes, boolean userRequestPending) {
        running = false;
        climateView.setStartText(R.string.watch_climate_control_title, getString(R.string.watch_climate_control_paused, remainingMinutes));
        climateView.showState(ClimateControlView.START, true);
        refreshes.onNext(null);
    }

    @Override
    public void showRemainingTime(int remainingMinutes, boolean userRequestPending) {
        running = true;
        climateView.runningView.showRemaining(remainingMinutes);
        // The running page goes through showStopState, so the enabled flag reaches the stop
        // button, not the start button.
        climateView.showStopState(ClimateControlView.RUNNING, true);
        refreshes.onNext(null);
    }

    @Override
    public void showCompleted(boolean userRequestPending) {
        running = false;
        // Stops the countdown and shows the complete text, with the stop button disabled.
        climateView.runningView.showCompleted();
        climateView.showStopState(ClimateControlView.RUNNING, false);
        refreshes.onNext(null);
    }

    /**
     * Loading starts when a start or stop is asked for; the PIN is asked for with it.
     */
    @Override
    public void setLoading(boolean isLoading) {
        // true opens the PIN screen through requestPin; false only ends the spinner.
        if (isLoading) {
            requestPin();
        } else {
            climateView.setLoading(false);
        }
    }

    @Override
    public void setRequestPending(boolean state) {
        climateView.setLoading(true);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        climateView.setStartEnabled(enabled);
    }

    @Override
    public Observable<Void> startRequests() {
        // Start taps come from the start view's own stream, not from a subject in this class.
        return climateView.startView.startClicks();
    }

    @Override
    public Observable<Void> stopRequests() {
        return stopRequests;
    }

    @Override
    public Observable<Void> startClicks() {
        // Emits when the PIN screen returns without RESULT_OK.
        return startClicks;
    }

    @Override
    public Observable<PinToken> pinTokens() {
        return pinTokens;
    }

    @Override
    public Observable<Float> temperatureChanges() {
        return temperatureChanges;
    }

    @Override
    public Observable<Void> refreshes() {
        return refreshes;
    }

    /**
     * The request failed or timed out: the climate control error screen replaces this one.
     */
    @Override
    public void close() {
        ErrorActivity.start(this);
        // Finishing after starting the next screen keeps this one off the back stack.
        finish();
    }

    @Override
    public void onReady() {
        // Opens the not signed in screen and finishes this one.
        NotSignedInActivity.start(this);
        finish();
    }

    @Override
    public void onLoaded() {
        // Opens the stolen vehicle screen and finishes this one.
        StolenVehicleActivity.start(this);
        finish();
    }
}
