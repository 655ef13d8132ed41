/*
 * Shows a scrolling temperature picker. The constructor inflates the layout, fills the list with
 * Celsius values from 15.5 to 28.5 in 0.5 steps and registers this view as the list's click and
 * central-position listener. When the centered row changes, its value goes to the
 * TemperatureChangedListener, and the degree symbol fades out on the two end rows and fades in on
 * the others. Tapping any row calls the DismissListener. setTemperature loads the Celsius or
 * Fahrenheit list and scrolls to the row for a Celsius temperature.
 */
package com.prireto.jaguar.feature.climatecontrol.temperature;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landrover.incontrolremote.ch.R;

public class ClimateControlTemperatureView extends LinearLayout
        implements WearableListView.ClickListener, WearableListView.OnCentralPositionChangedListener {

    private final TemperatureRange celsiusRange;
    private final TemperatureRange fahrenheitRange;
    @Bind(R.id.climate_control_temperature_wearablelistview)
    WearableListView wearableListView;
    @Bind(R.id.climate_control_temperature_view_degreesymbol)
    View degreeView;
    private final ClimateControlTemperatureAdapter adapter;
    private TemperatureChangedListener temperatureListener;
    private DismissListener dismissListener;
    /**
     * -1 matches neither 0 nor 1, so the first updateDegreeSymbol call always starts the fade.
     */
    private int selectedIndex = -1;

    public ClimateControlTemperatureView(Context context) {
        this(context, null, 0);
    }

    public ClimateControlTemperatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.climate_control_temperature, this);
        ButterKnife.bind(this);

        celsiusRange = new TemperatureRange(15.5f, 28.5f, 0.5f);
        fahrenheitRange = new TemperatureRange(58f, 84f, 1f);
        wearableListView.setGreedyTouchMode(true);
        wearableListView.setClickListener(this);
        adapter = new ClimateControlTemperatureAdapter(buildValues(celsiusRange));
        wearableListView.setAdapter(adapter);
        wearableListView.addOnCentralPositionChangedListener(this);
    }

    private float[] buildValues(TemperatureRange range) {
        int count = range.count();
        float[] values = new float[count];
        for (int i = 0; i < count; ++i) {
            values[i] = range.valueAt(i);
        }
        return values;
    }

    @Override
    public void onTopEmptyRegionClick() {
    }

    @Override
    public void onCentralPositionChanged(int i) {
        if (temperatureListener != null) {
            // On the end rows this reports the raw range end, e.g. 15.5 for the lo row, not a
            // label.
            temperatureListener.onTemperatureChanged(adapter.getValue(i));
        }
        updateDegreeSymbol(i);
    }

    private void updateDegreeSymbol(int i) {
        // The index is 1 for inner rows and 0 for the two end rows. It is used directly as the
        // target alpha, so the symbol is hidden exactly where a row shows the lo or hi label.
        int newIndex = (i != 0 && i != adapter.getItemCount() - 1) ? 1 : 0;
        if (newIndex != selectedIndex) {
            selectedIndex = newIndex;
            degreeView.animate().alpha(selectedIndex).setDuration(150);
        }
    }

    @Override
    public void onClick(WearableListView.ViewHolder holder) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setTemperature(boolean useFahrenheit, float temperatureInCelsius) {
        adapter.setValues(buildValues(useFahrenheit ? fahrenheitRange : celsiusRange));

        // Both ranges hold 27 entries, from (28.5-15.5)/0.5+1 and (84-58)/1+1. So for a
        // temperature from 15.5 to 28.5, the Celsius index lands on an existing row of either
        // list; for example, 20.0 gives (20.0-15.5)/0.5 = 9.
        int i = celsiusRange.indexOf(temperatureInCelsius);
        // A negative index, from temperatures at least one step below 15.5, is skipped, and the
        // list keeps its position and symbol state.
        if (i >= 0) {
            wearableListView.scrollToPosition(i);
            updateDegreeSymbol(i);
        }
    }

    public void setOnDismissViewListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnTemperatureChangedListener(TemperatureChangedListener temperatureListener) {
        this.temperatureListener = temperatureListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface TemperatureChangedListener {
        void onTemperatureChanged(float temperature);
    }

    private class TemperatureRange {
        private final float min;
        private final float max;
        private final float step;

        public TemperatureRange(float min, float max, float step) {
            this.min = min;
            this.max = max;
            this.step = step;
        }

        public float valueAt(int index) {
            return min + index * step;
        }

        public int count() {
            // The cast truncates, so a span that is not a whole number of steps drops the partial
            // step.
            return (int) ((max - min) / step) + 1;
        }

        public int indexOf(float value) {
            // The cast truncates toward zero. A value just under min, e.g. 15.2, still maps to 0,
            // and a value between two steps maps to the lower one.
            return (int) ((value - min) / step);
        }
    }
}
