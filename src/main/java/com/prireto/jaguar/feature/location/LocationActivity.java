/*
 * Runs the vehicle-location screen as the view half of an MVP pair. User input goes out through
 * PublishSubjects the presenter subscribes to. The presenter calls back the show and set methods
 * to update the map view, honk button and loading spinner. ActivityHandlers routes clicks by view
 * id to the right subject and also holds the steps of the honk animation, which runs on an RxJava
 * interval and ends by emitting a map press.
 */
package com.prireto.jaguar.feature.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.location.map.MapActivity;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.widget.loading.LoadingView;

import java.util.concurrent.TimeUnit;

import jlr.sharedlib.model.CurrentVehicle;
import rx.Observable;
import rx.subjects.PublishSubject;
import timber.log.Timber;

/**
 * The vehicle on a map with the walking time and distance to it, honk and blink, and navigation to
 * it. A tap on the map opens the full-screen map.
 */
public class LocationActivity extends MvpActivity implements LocationPresenter.LocationView {

    /**
     * Intent extra for the round-screen flag; createView reads it with a default of true.
     */
    private static final String KEY_IS_ROUND = "key_is_round";

    /**
     * Built as a field initializer, so the presenter exists by the time the base class asks for it
     * in createPresenter.
     */
    private final LocationPresenter presenter = LocationPresenterFactory.createPresenter();
    private final ActivityHandlers handlers = new ActivityHandlers(this);
    /**
     * PublishSubjects deliver only to current subscribers, so events sent before the presenter
     * subscribes are lost.
     */
    private final PublishSubject<Void> honkClicks = PublishSubject.create();
    private final PublishSubject<Void> locationUpdates = PublishSubject.create();
    private final PublishSubject<Void> walkingDistanceClicks = PublishSubject.create();
    private final PublishSubject<Void> navigateClicks = PublishSubject.create();
    private final PublishSubject<Void> mapPresses = PublishSubject.create();
    private LocationView locationView;
    private View honkButton;
    private ImageView honkResult;
    private LoadingView loadingView;

    public static void start(Context context, boolean isRound) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra(KEY_IS_ROUND, isRound);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected BaseView createView() {
        locationView = new LocationView(this);
        ((ViewGroup) findViewById(R.id.location_view_container)).addView(locationView);
        // The view is added to its container before setView picks the round or square variant; a
        // missing extra counts as round.
        locationView.setView(getIntent().getBooleanExtra(KEY_IS_ROUND, true));
        honkButton = findViewById(R.id.location_honk);
        honkResult = (ImageView) findViewById(R.id.location_honk_result);
        loadingView = (LoadingView) findViewById(R.id.location_loading);
        // The honk button, navigate button and view-group container share one handler, which tells
        // them apart by id.
        honkButton.setOnClickListener(ActivityClickListener.create(handlers));
        findViewById(R.id.location_navigate).setOnClickListener(ActivityClickListener.create(handlers));
        findViewById(R.id.location_viewgroup_container).setOnClickListener(ActivityClickListener.create(handlers));
        // This overlay reacts to long clicks only, which open the full-screen map.
        findViewById(R.id.location_view_click).setOnClickListener(ActivityLongClickListener.create(handlers));
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // locationView and loadingView are assigned only in createView, so createView must have
        // run before this point.
        locationView.loadMap(getFragmentManager());
        loadingView.start();
    }

    final void retry() {
        // recreate() rebuilds the activity, so createView and onCreate run again and the map load
        // and spinner start over.
        recreate();
    }

    /**
     * Navigation to the vehicle is handed to the watch's maps app.
     */
    @Override
    public void showCoordinates(double latitude, double longitude) {
        // The geo URI carries the coordinates twice, as centre and as query, e.g. 51.5 and -0.1
        // give geo:51.5,-0.1?q=51.5,-0.1; startActivity throws ActivityNotFoundException if
        // nothing handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)));
    }

    @Override
    public void showMinutes(int minutes) {
        locationView.showMinutes(minutes);
    }

    @Override
    public void showDistance(String distance, boolean useKmUnit) {
        locationView.showDistance(distance, useKmUnit);
    }

    @Override
    public void showVehicleOnMap(CurrentVehicle currentVehicle, GoogleMap googleMap) {
        locationView.showVehicleOnMap(currentVehicle, googleMap);
    }

    @Override
    public void setHonkEnabled(boolean enabled) {
        honkButton.setEnabled(enabled);
    }

    @Override
    public void showHonkCapability(boolean value) {
        honkButton.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public Observable<GoogleMap> mapReadyObservable() {
        // The map arrives through LocationView's subject, which only gets a value after loadMap
        // was called in onCreate.
        return locationView.getLocationSubject();
    }

    @Override
    public Observable<Void> honkObservable() {
        return honkClicks;
    }

    @Override
    public Observable<Void> locationUpdatesObservable() {
        return locationUpdates;
    }

    @Override
    public Observable<Void> walkingDistanceObservable() {
        return walkingDistanceClicks;
    }

    @Override
    public Observable<Void> navigateObservable() {
        return navigateClicks;
    }

    @Override
    public Observable<Void> mapPressObservable() {
        return mapPresses;
    }

    @Override
    public void showNoLocation() {
        locationView.showNotAvailable();
    }

    /**
     * The vehicle is on the map: the walking distance is being worked out.
     */
    @Override
    public void showMapSummary() {
        // The spinner is hidden for the rest of the screen's life; showMapError shows a retry on
        // it instead.
        loadingView.setVisibility(View.GONE);
        locationView.showCalculating();
    }

    @Override
    public void showHonkComplete() {
        Toast.makeText(this, R.string.watch_location_honk_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissAnimation() {
        finishAnimation();
    }

    @Override
    public void showWalkingDistanceError() {
        locationView.showNotAvailable();
    }

    @Override
    public void showMapError() {
        loadingView.showRetry(ActivityRetryAction.create(this));
    }

    @Override
    public void startLocationUpdates() {
        // Turns the presenter's call into an event on locationUpdatesObservable, which the
        // presenter itself listens to.
        locationUpdates.onNext(null);
    }

    /**
     * Spins the honk result for a second, one tick every 100 ms.
     */
    @Override
    public void showHonkSuccessAnimation() {
        // The result drawable must be Animatable or the cast fails; it is started on tick 0 and
        // stopped in finishAnimation.
        honkResult.setVisibility(View.VISIBLE);
        Animatable animatable = (Animatable) honkResult.getDrawable();
        // interval emits 0, 1, 2 and so on every 100 ms on RxJava's computation scheduler.
        // take(TICKS) stops after ten ticks, 0 to 9, about one second. map starts the drawable on
        // tick 0 and doOnNext logs each tick. Results then move to the main thread, where the last
        // tick emits a map press.
        rx.Observable.interval(100L, TimeUnit.MILLISECONDS)
                .take(ActivityHandlers.TICKS)
                .map(AnimatedTickFunc.create(animatable))
                .doOnNext(TickAction.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AnimatedTickAction.create(handlers, animatable), TickErrorAction.getInstance());
    }

    @Override
    public void finishAnimation() {
        ((Animatable) honkResult.getDrawable()).stop();
        // Stopping before hiding leaves the drawable at rest for the next honk.
        honkResult.setVisibility(View.GONE);
    }

    @Override
    public void showHonkFailure() {
        Toast.makeText(this, R.string.watch_location_honk_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReady() {
        // Sends the user to the not-signed-in screen and finishes this one, so back does not
        // return here.
        NotSignedInActivity.start(this);
        finish();
    }

    @Override
    public void onLoaded() {
        // Same pattern, but to the stolen-vehicle screen.
        StolenVehicleActivity.start(this);
        finish();
    }

    /**
     * Clicks on the screen's controls, and the ticks of the honk animation.
     */
    static final class ActivityHandlers {

        /**
         * Count of 100 ms ticks; handleAnimatedTick acts on TICKS - 1, the last of them.
         */
        static final int TICKS = 10;

        private final LocationActivity activity;

        ActivityHandlers(LocationActivity activity) {
            this.activity = activity;
        }

        /**
         * Honk and navigate each have their own subject. Any other view, here the view-group
         * container, counts as a walking-distance click.
         */
        void handleClick(View view) {
            if (view.getId() == R.id.location_honk) {
                activity.honkClicks.onNext(null);
            } else if (view.getId() == R.id.location_navigate) {
                activity.navigateClicks.onNext(null);
            } else {
                activity.walkingDistanceClicks.onNext(null);
            }
        }

        void handleLongClick(View view) {
            MapActivity.start(activity);
        }

        /**
         * Runs before observeOn, on the interval's thread; starts the drawable only on tick 0 and
         * passes the tick through unchanged.
         */
        static Object animateTick(Animatable animatable, Long tick) {
            if (tick == 0) {
                animatable.start();
            }
            return tick;
        }

        void handleAnimatedTick(Animatable animatable, Long tick) {
            // On the main thread, tick 9, the last of ten, emits one map press per completed
            // animation.
            if (tick == TICKS - 1) {
                activity.mapPresses.onNext(null);
            }
        }

        static void handleTick(Long tick) {
            Timber.d("Honk animation tick %d", tick);
        }

        static void handleTickError(Throwable throwable) {
            // Errors are only logged; the drawable is left as it is.
            Timber.e(throwable, "Failure in the honk animation");
        }
    }
}
