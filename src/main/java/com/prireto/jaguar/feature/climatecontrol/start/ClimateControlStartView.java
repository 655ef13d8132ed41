/*
 * Builds the climate control start screen. The constructor inflates the climate_control_start
 * layout into this LinearLayout and binds the title, subtitle, temperature and start button views.
 * Callers observe start button clicks as an Observable and push a display string for the target
 * temperature. They call setView once the screen shape is known, which takes its text sizes from
 * ClimateControlTextSizes.
 */
package com.prireto.jaguar.feature.climatecontrol.start;

import rx.Observable;

import android.content.Context;
import android.support.wearable.view.CircularButton;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.prireto.jaguar.widget.SpanBuilder;
import com.landrover.incontrolremote.ch.R;

public class ClimateControlStartView extends LinearLayout {

    @Bind(R.id.climate_control_start_button_start)
    CircularButton startButton;
    @Bind(R.id.climate_control_start_textview_title)
    TextView titleTextView;
    @Bind(R.id.climate_control_start_textview_subtitle)
    TextView subtitleTextView;
    @Bind(R.id.climate_control_start_textview_temperature)
    TextView temperatureTextView;

    public ClimateControlStartView(Context context) {
        this(context, null, 0);
    }

    public ClimateControlStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClimateControlStartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ButterKnife.bind looks up the annotated views in this view's children, so the layout has
        // to be inflated before it runs.
        inflate(context, R.layout.climate_control_start, this);
        ButterKnife.bind(this);
    }

    public Observable<Void> startClicks() {
        return RxView.clicks(startButton);
    }

    public void setTargetTemperature(String temperatureValue) {
        // The part from the first space onward, e.g. " °C" in "21.5 °C" where the space is at
        // index 4, is passed to SpanBuilder along with the full text and gets the grayish color. A
        // string with no space is shown unchanged, and a null string throws from indexOf.
        int indexSpace = temperatureValue.indexOf(" ");
        if (indexSpace >= 0) {
            temperatureTextView.setText(SpanBuilder.create(temperatureValue, temperatureValue.substring(indexSpace))
                    .setForegroundColor(getResources().getColor(R.color.grayish))
                    .build());
        } else {
            temperatureTextView.setText(temperatureValue);
        }
    }

    public void setView(boolean isDeviceRound) {
        ClimateControlTextSizes sizes = ClimateControlTextSizes.TextSizesFactory.forRound(isDeviceRound);

        // Shrink the view slightly on non-round screens.
        if (!isDeviceRound) {
            this.setScaleX(0.95f);
            this.setScaleY(0.95f);
        }

        // TextView.setTextSize(float) reads these values as scaled pixels.
        titleTextView.setTextSize(sizes.titleSize);
        subtitleTextView.setTextSize(sizes.subtitleSize);
        temperatureTextView.setTextSize(sizes.temperatureSize);
    }
}
