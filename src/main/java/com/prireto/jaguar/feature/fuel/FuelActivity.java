/*
 * Shows the fuel screen: a gauge for fuel or battery charge level and a range line with its unit
 * and an icon. The presenter comes from FuelPresenterFactory unless one is passed in, and it calls
 * showVehicle with each loaded vehicle. showVehicle reads the sizes that onCreate computes from
 * the round flag in the launching intent, so onCreate must run first. The gauge update is posted
 * 250 ms later through ShowFuelLevelTask or ShowChargeLevelTask, which call back into
 * showFuelLevel or showChargeLevel.
 */
package com.prireto.jaguar.feature.fuel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.prireto.jaguar.ThemedDrawables;
import com.prireto.jaguar.feature.fuel.widget.FuelGaugeView;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.widget.SpanBuilder;
import com.landrover.incontrolremote.ch.R;

import jlr.sharedlib.model.CurrentVehicle;

public class FuelActivity extends MvpActivity implements FuelPresenter.FuelView {

    @Bind(R.id.climate_control_start_container)
    View viewContainer;
    @Bind(R.id.fuel_range_textview)
    TextView rangeTextView;
    @Bind(R.id.fuel_range_subtitle_textview)
    TextView rangeSubtitleTextView;
    @Bind(R.id.fuelgaugeview)
    FuelGaugeView fuelGaugeView;
    private FuelLayoutSizes sizes;
    private final FuelPresenter presenter;

    public FuelActivity() {
        this(FuelPresenterFactory.create());
    }

    /**
     * A presenter other than the factory one can be supplied here.
     */
    public FuelActivity(FuelPresenter presenter) {
        this.presenter = presenter;
    }

    public static void start(Context context, boolean isDeviceRound) {
        Intent intent = new Intent(context, FuelActivity.class);
        // onCreate reads the same key and treats a missing extra as round.
        intent.putExtra("key_is_round", isDeviceRound);
        context.startActivity(intent);
    }

    final void showFuelLevel(CurrentVehicle vehicle) {
        fuelGaugeView.setFuelLevel(vehicle.getVehicleState().getFuelLevel());
    }

    final void showChargeLevel(CurrentVehicle vehicle) {
        float batteryChargeLevel = vehicle.getVehicleState().getChargeState();
        fuelGaugeView.setFuelLevel(batteryChargeLevel);
    }

    protected FuelPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showVehicle(CurrentVehicle vehicle) {

        if (vehicle.isBEV()) {
            // Battery electric vehicles show their charge state and all others their fuel level.
            // Either update runs 250 ms later on the UI thread with the vehicle captured now.
            fuelGaugeView.postDelayed(ShowChargeLevelTask.create(this, vehicle), 250L);
        } else {
            fuelGaugeView.postDelayed(ShowFuelLevelTask.create(this, vehicle), 250L);
        }


        // The subtitle that onCreate hides becomes visible once the first vehicle is shown.
        rangeSubtitleTextView.setVisibility(View.VISIBLE);

        rangeTextView.setText(vehicle.getVehicleState().getRange());


        // For range "250" and unit "km" the full text is "250 KM" and the part passed as the match
        // is " KM". Both parts are upper-cased.
        rangeTextView.setText(SpanBuilder
                .create(vehicle.getVehicleState().getRange().toUpperCase() + " " + vehicle.getVehicleState().getDistanceUnit().toUpperCase(),
                        " " + vehicle.getVehicleState().getDistanceUnit().toUpperCase())
                .setAbsoluteSizeBeforeMatch(sizes.textSize)
                .setTypefaceBeforeMatch(rangeTextView.getTypeface())
                .setTypeface(rangeSubtitleTextView.getTypeface())
                .setAbsoluteSize(sizes.iconSize)
                .setForegroundColor(getResources().getColor(R.color.grayish))
                .build());

        Drawable icon;
        // With a low fuel alert, the subtitle takes the error color, the icon uses the
        // FuelGaugeError theme and a content description is set. Otherwise the icon uses
        // FuelGaugeNormal. Battery electric vehicles get the EV icon in both cases.
        if (vehicle.isLowFuelAlertActive()) {
            rangeSubtitleTextView.setTextColor(getResources().getColor(R.color.menu_background_error));
            icon = ThemedDrawables.getThemedDrawable(getResources(), vehicle.isBEV() ? R.drawable.icon_fuel_range_ev : R.drawable.icon_fuel_range,
                    R.style.FuelGaugeError);
            rangeSubtitleTextView.setContentDescription(getResources().getString(R.string.test_automation_strings_needs_immediate_attention));
        } else {
            icon = ThemedDrawables.getThemedDrawable(getResources(), vehicle.isBEV() ? R.drawable.icon_fuel_range_ev : R.drawable.icon_fuel_range,
                    R.style.FuelGaugeNormal);
        }

        // The icon goes in the left slot at its intrinsic size.
        rangeSubtitleTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuel;
    }

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected BaseView createView() {
        return getView();
    }

    @Override
    public void onReady() {
        // Opens the not-signed-in screen, then finishes so this screen leaves the back stack.
        NotSignedInActivity.start(this);
        finish();
    }

    @Override
    public void onLoaded() {
        // Opens the stolen-vehicle screen, then finishes this one.
        StolenVehicleActivity.start(this);
        finish();
    }

    protected FuelPresenter.FuelView getView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rangeSubtitleTextView.setVisibility(View.INVISIBLE);

        boolean isRound = getIntent().getBooleanExtra("key_is_round", true);
        FuelLayoutSizes.FuelSizesFactory factory = new FuelLayoutSizes.FuelSizesFactory(isRound, getResources().getDisplayMetrics());
        sizes = factory.create();
        // iconSize is applied as raw pixels here.
        rangeSubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizes.iconSize);

        // The cast requires the container's parent to use FrameLayout layout params. Only the left
        // margin is changed.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewContainer.getLayoutParams();
        params.setMargins(sizes.leftMargin, 0, 0, 0);
        viewContainer.setLayoutParams(params);
    }
}
