/*
 * Custom frame layout that shows the time and distance to a vehicle, or a status message in their
 * place, above a lite-mode map. loadMap attaches a map fragment whose ready map is pushed into a
 * subject; callers combine that with vehicle data and call showVehicleOnMap. Clicks on one inner
 * view are exposed as an observable. setView chooses compact or regular sizing and also sets the
 * flag that styleText reads, so it should run before the show methods.
 */
package com.prireto.jaguar.feature.location;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jakewharton.rxbinding.view.RxView;
import com.prireto.jaguar.FeatureFlags;
import com.prireto.jaguar.feature.location.util.LocationMapper;
import com.prireto.jaguar.widget.JlrTextView;
import com.prireto.jaguar.widget.SpanBuilder;
import com.landrover.incontrolremote.ch.R;

import jlr.sharedlib.model.CurrentVehicle;
import rx.Observable;
import rx.subjects.PublishSubject;


public class LocationView extends FrameLayout implements OnMapReadyCallback {

    @Bind(R.id.location_textview_distance) TextView distanceTextView;
    @Bind(R.id.location_textview_time) TextView timeTextView;
    @Bind(R.id.location_view_click) View clickView;
    @Bind(R.id.location_viewgroup_container) ViewGroup containerViewGroup;
    @Bind(R.id.location_textview_message) TextView locationMessageTextView;
    /**
     * Receives the ready GoogleMap from onMapReady; as a PublishSubject it reaches only
     * subscribers present at that moment.
     */
    private final PublishSubject<GoogleMap> locationSubject = PublishSubject.create();
    /**
     * Read by styleText to pick the suffix size; false until setView is called.
     */
    private boolean compact;

    public LocationView(Context context) {
        this(context, null, 0 /* defStyleAttr */);
    }

    public LocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.location, this);
        ButterKnife.bind(this);

        // Start with only the distance line showing; the time line appears once a show method
        // calls showTimeAndDistance.
        timeTextView.setVisibility(INVISIBLE);
        locationMessageTextView.setVisibility(GONE);
    }

    private void styleText(TextView textView, String text) {
        // Text before the first space keeps the view's own style and the rest is restyled, so "12
        // min" restyles " min" at 18sp when compact or 13sp otherwise, converted to pixels; the
        // text must contain a space, since indexOf returning -1 makes substring throw.
        textView.setText(SpanBuilder.create(text, text.substring(text.indexOf(" ")))
                .setAbsoluteSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, compact ? 18 : 13, getResources().getDisplayMetrics()))
                .setTypeface(JlrTextView.getTypeface(getContext(), "light"))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.grayish))
                .build());
    }


    private void showMessage(int message) {
        // INVISIBLE rather than GONE keeps the space of the hidden lines, so the layout does not
        // shift when the message appears.
        timeTextView.setVisibility(INVISIBLE);
        distanceTextView.setVisibility(INVISIBLE);

        locationMessageTextView.setText(message);
        locationMessageTextView.setVisibility(VISIBLE);
    }

    private void showTimeAndDistance() {
        timeTextView.setVisibility(VISIBLE);
        distanceTextView.setVisibility(VISIBLE);
        locationMessageTextView.setVisibility(GONE);
    }

    public Observable<GoogleMap> getLocationSubject() {
        return locationSubject;
    }

    public Observable<Void> getClickObservable() {
        return RxView.clicks(clickView);
    }

    public void showNotAvailable() {
        showTimeAndDistance();

        // The leading space makes indexOf return 0, so styleText restyles the whole not-available
        // text.
        styleText(timeTextView, " " + getResources().getString(R.string.watch_location_na));
    }

    public void showMinutes(int minutes) {
        showTimeAndDistance();

        styleText(timeTextView, getResources().getString(R.string.watch_location_time_minutes, minutes));
    }

    public void showDistance(String distance, boolean useKm) {
        showTimeAndDistance();

        // The distance arrives already formatted as a string; only the unit string is chosen here.
        int format = useKm ? R.string.watch_location_distance_kilometres : R.string.watch_location_distance_miles;

        styleText(distanceTextView, getResources().getString(format, distance));
    }

    public void showLocationUnknown() {
        showMessage(R.string.watch_location_user_location_unknown);
    }

    public void showCalculating() {
        showMessage(R.string.watch_location_calculating_distance);
    }

    /**
     * @param currentVehicle The vehicle to be shown on the map
     * @param map            The map to show the vehicle on
     */
    public void showVehicleOnMap(CurrentVehicle currentVehicle, GoogleMap map) {
        LocationMapper.showVehicleLocation(currentVehicle, map, getContext());
    }

    public void loadMap(FragmentManager fragmentManager) {
        MapFragment mapFragment = MapFragment.newInstance(new GoogleMapOptions().liteMode(true));
        // The callback is registered before the fragment is committed, and onMapReady fires later,
        // asynchronously.
        mapFragment.getMapAsync(this);
        fragmentManager.beginTransaction().replace(R.id.location_map_container, mapFragment).commit();
    }

    @Override public void onMapReady(GoogleMap map) {
        locationSubject.onNext(map);
    }

    public void setView(boolean compact) {
        this.compact = compact;

        int fontSizePx;
        if (compact) {
            // These values are applied in sp units at the end; compact picks 40 or 38 from
            // FeatureFlags.enabled.
            fontSizePx = FeatureFlags.enabled ? 40 : 38;
        } else {
            fontSizePx = 30;
            locationMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // 10sp converted to pixels, applied to left, top and right with no bottom padding.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
            containerViewGroup.setPadding(padding, padding, padding, 0);
        }

        distanceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizePx);
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizePx);
    }
}
