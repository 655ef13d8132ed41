/*
 * Shows a screen with the vehicle's registration, mileage and eight alert icons, sized for round
 * or square screens. The presenter, made by CarInfoPresenterFactory unless one is passed in, is
 * returned to the base class through createPresenter, and this activity is returned as its view
 * through createView. The presenter then calls the show methods with vehicle data, while onReady
 * and onLoaded leave for another activity instead. onCreate hides both subtitles and applies
 * CarInfoDimens, and showRegistrationPlate and showMileage make the subtitles visible again once
 * data arrives.
 */
package com.prireto.jaguar.feature.carinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.prireto.jaguar.ThemedDrawables;
import com.prireto.jaguar.ViewMargins;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.widget.SpanBuilder;
import com.landrover.incontrolremote.ch.R;

import java.util.List;

import jlr.sharedlib.model.VehicleAlertState;
import timber.log.Timber;
import android.support.v4.content.ContextCompat;

public class CarInfoActivity extends MvpActivity implements CarInfoPresenter
        .CarInfoView
{
    /**
     * Intent extra read in onCreate; when it is absent, the screen is treated as round.
     */
    private static final String KEY_IS_ROUND = "key_is_round";

    /**
     * Fixed at construction, so createPresenter returns this same instance each time.
     */
    private final CarInfoPresenter presenter;

    @Bind(R.id.car_info_icons_top_row_container) View topRowContainer;
    @Bind(R.id.car_info_registration_plate) TextView registrationPlate;
    @Bind(R.id.car_info_registration_plate_subtitle) TextView registrationPlateSubtitle;
    @Bind(R.id.car_info_vehicle_mileage) TextView mileage;
    @Bind(R.id.car_info_vehicle_mileage_subtitle) TextView mileageSubtitle;
    @Bind(R.id.car_info_brake_fluid) ImageView brakeFluid;
    @Bind(R.id.car_info_brake_pad) ImageView brakePad;
    @Bind(R.id.car_info_coolant) ImageView coolant;
    @Bind(R.id.car_info_service) ImageView service;
    @Bind(R.id.car_info_tyre_pressure) ImageView tyrePressure;
    @Bind(R.id.car_info_tyre_pressure_monitoring) ImageView tyrePressureMonitoring;
    @Bind(R.id.car_info_washer) ImageView washer;
    @Bind(R.id.car_info_oil_level) ImageView oilLevel;

    /**
     * Activities are instantiated through this constructor, so it builds the presenter with the
     * factory.
     */
    public CarInfoActivity()
    {
        this(CarInfoPresenterFactory.create());
    }

    /**
     * Lets a caller supply the presenter directly.
     */
    public CarInfoActivity(CarInfoPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_car_info;
    }

    @Override protected BasePresenter createPresenter()
    {
        return getPresenter();
    }

    @Override protected BaseView createView()
    {
        return getView();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The bound views are used right after super.onCreate, so they must already be bound here;
        // the subtitles stay hidden until the matching show method supplies data.
        registrationPlateSubtitle.setVisibility(View.GONE);
        mileageSubtitle.setVisibility(View.GONE);

        boolean isRound = getIntent().getBooleanExtra(KEY_IS_ROUND, true);
        // For example, a round screen at density 2.0 gives 40 px text, 20 px subtitles and a -12
        // px top margin.
        CarInfoDimens carInfoDimens =
                new CarInfoDimens.Builder(isRound, getResources().getDisplayMetrics()).build();

        // Top padding is 0 dp on round screens, and bottom padding is always negative.
        topRowContainer.setPadding(0, carInfoDimens.topPadding, 0, carInfoDimens.bottomPadding);

        registrationPlate.setTextSize(TypedValue.COMPLEX_UNIT_PX, carInfoDimens.textSize);
        registrationPlateSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, carInfoDimens.subtitleTextSize);
        // The -6 dp margin from CarInfoDimens is applied to both subtitles.
        ViewMargins.setMargins(registrationPlateSubtitle, 0, carInfoDimens.topMargin, 0, 0);

        mileageSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, carInfoDimens.subtitleTextSize);
        ViewMargins.setMargins(mileageSubtitle, 0, carInfoDimens.topMargin, 0, 0);
    }

    @Override public void onReady()
    {
        // Leaves this screen for NotSignedInActivity; finish removes this activity so it is not
        // returned to.
        NotSignedInActivity.start(this);
        finish();
    }

    @Override public void onLoaded()
    {
        // Replaces this screen with StolenVehicleActivity in the same way.
        StolenVehicleActivity.start(this);
        finish();
    }

    protected CarInfoPresenter getPresenter()
    {
        // createPresenter and createView delegate to these two methods, so overriding them changes
        // what the base class receives.
        return presenter;
    }

    protected CarInfoPresenter.CarInfoView getView()
    {
        return this;
    }

    @Override public void showRegistrationPlate(String registrationNumber)
    {
        registrationPlate.setText(registrationNumber);
        registrationPlateSubtitle.setVisibility(View.VISIBLE);
    }

    @Override public void showMileage(String odometer, String distanceUnit)
    {
        // getTextSize is in pixels, so this reads the size set in onCreate: 44 on square screens
        // gives a unit size of 30, 40 on denser round screens also gives 30, and 32 on low-density
        // round screens stays 32.
        int defaultFontSize = (int) registrationPlate.getTextSize();
        int distanceUnitSize = defaultFontSize >= 40 ? 30 : defaultFontSize;

        // The text is, for example, "12345 KM" with " KM" passed as the match. SpanBuilder
        // receives the subtitle's size, typeface and gray colour, plus the plate's typeface and
        // distanceUnitSize for the part before the match. Both strings are upper-cased in the
        // default locale, and a null odometer or unit throws.
        CharSequence markedUpText = SpanBuilder.create(odometer.toUpperCase() + " " + distanceUnit.toUpperCase(), " " + distanceUnit.toUpperCase())
                .setAbsoluteSize((int) mileageSubtitle.getTextSize())
                .setTypeface(mileageSubtitle.getTypeface())
                .setForegroundColor(ContextCompat.getColor(this, R.color.grayish))
                .setAbsoluteSizeBeforeMatch(distanceUnitSize)
                .setTypefaceBeforeMatch(registrationPlate.getTypeface())
                .build();

        mileage.setText(markedUpText);
        mileageSubtitle.setVisibility(View.VISIBLE);
    }

    @Override public void showVehicleAlerts(List<VehicleAlertState> vehicleAlertStates, boolean isBEV)
    {
        // Every icon is first reset to the default style, so an alert from an earlier call does
        // not linger when its component is no longer in the list.
        ThemedDrawables.setThemedDrawable(getResources(), brakeFluid, VehicleAlertState.Component.BRAKE_FLUID.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), brakePad, VehicleAlertState.Component.BRAKE_PAD.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), coolant, VehicleAlertState.Component.COOLANT.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), service, VehicleAlertState.Component.SERVICE_DUE.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), oilLevel, VehicleAlertState.Component.OIL_LEVEL.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), tyrePressure, VehicleAlertState.Component.TYRE_PRESSURE_ALERT.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), tyrePressureMonitoring, VehicleAlertState.Component.TYRE_PRESSURE_MONITORING_FAILURE.getIcon(), R.style.VehicleInfoDefault);
        ThemedDrawables.setThemedDrawable(getResources(), washer, VehicleAlertState.Component.WASHER_FLUID.getIcon(), R.style.VehicleInfoDefault);

        // Coolant and oil icons are hidden when isBEV is true, though they are still styled above.
        coolant.setVisibility(isBEV ? View.GONE : View.VISIBLE);
        oilLevel.setVisibility(isBEV ? View.GONE : View.VISIBLE);

        // A later entry for the same component overrides an earlier one; an empty list leaves all
        // icons at the default style.
        for (VehicleAlertState vehicleAlertState : vehicleAlertStates)
        {
            ImageView alertView = null;

            switch (vehicleAlertState.getComponent())
            {
                case BRAKE_FLUID:
                    alertView = brakeFluid;
                    break;
                case BRAKE_PAD:
                    alertView = brakePad;
                    break;
                case COOLANT:
                    alertView = coolant;
                    break;
                case SERVICE_DUE:
                    alertView = service;
                    break;
                case OIL_LEVEL:
                    alertView = oilLevel;
                    break;
                case TYRE_PRESSURE_ALERT:
                    alertView = tyrePressure;
                    break;
                case TYRE_PRESSURE_MONITORING_FAILURE:
                    alertView = tyrePressureMonitoring;
                    break;
                case WASHER_FLUID:
                    alertView = washer;
                    break;
                default:
                    // An unmatched component is only logged; alertView stays null, so no icon
                    // changes.
                    Timber.i("Unexpected type of component: %s", vehicleAlertState.getComponent());
            }

            // Any state other than NEEDS_ATTENTION gets the immediate-attention style and
            // description.
            boolean needsAttention = vehicleAlertState.getState() == VehicleAlertState.State.NEEDS_ATTENTION;
            if (alertView != null)
            {
                alertView.setContentDescription(needsAttention ? getString(R.string.test_automation_strings_needs_attention) : getString(R.string.test_automation_strings_needs_immediate_attention));
                ThemedDrawables.setThemedDrawable(getResources(), alertView, vehicleAlertState.getComponent().getIcon(), needsAttention ? R.style.VehicleInfoNeedsAttention : R.style.VehicleInfoNeedsImmediateAttention);
            }
        }
    }

    /**
     * The screen shape passed by the caller is read back from the extra in onCreate.
     */
    public static void start(Context context, boolean isRound)
    {
        Intent intent = new Intent(context, CarInfoActivity.class);
        intent.putExtra(KEY_IS_ROUND, isRound);
        context.startActivity(intent);
    }
}
