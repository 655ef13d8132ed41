/*
 * Keeps the minutes left in a field and redraws them through showMinutes, which also manages the
 * single pending countdown callback. runScheduledTask, which is package-private, takes one minute
 * off and redraws.
 */
package com.prireto.jaguar.feature.climatecontrol.running;

import android.content.Context;
import android.support.wearable.view.CircularButton;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landrover.incontrolremote.ch.R;

/**
 * Climate control while it runs: the minutes left, counted down each minute, and the stop button.
 */
public class ClimateControlRunningView extends LinearLayout {

    /**
     * One minute between countdown steps, in milliseconds.
     */
    private static final long MINUTE_MS = 60000L;

    private final TextView titleTextView;
    private final TextView remainingTextView;
    private final CircularButton stopButton;
    /**
     * The same Runnable is kept for the view's whole life, so removeCallbacks can always cancel
     * the pending step.
     */
    private final Runnable countdown = ClimateControlRunningTask.create(this);
    private int remainingMinutes;

    public ClimateControlRunningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.climate_control_running, this);
        titleTextView = (TextView) findViewById(R.id.climate_control_running_textview_title);
        remainingTextView = (TextView) findViewById(R.id.climate_control_running_textview_remaining);
        stopButton = (CircularButton) findViewById(R.id.climate_control_running_button_stop);
    }

    public void setStopEnabled(boolean enabled) {
        stopButton.setEnabled(enabled);
    }

    public void showRemaining(int minutes) {
        titleTextView.setText(R.string.watch_climate_control_running);
        remainingMinutes = minutes;
        showMinutes();
    }

    public void showCompleted() {
        // The pending step is removed first, so a late tick cannot overwrite the cleared text.
        removeCallbacks(countdown);
        titleTextView.setText(R.string.watch_climate_control_complete);
        remainingTextView.setText("");
    }

    private void showMinutes() {
        remainingTextView.setText(getResources().getString(R.string.watch_location_time_minutes, remainingMinutes));
        // Removing before posting keeps at most one step pending. Example: showRemaining(2) shows
        // 2 and posts; at 1 it posts again; at 0 nothing is posted, so the count stops.
        removeCallbacks(countdown);
        if (remainingMinutes > 0) {
            postDelayed(countdown, MINUTE_MS);
        }
    }

    void runScheduledTask() {
        // There is no lower bound here; the stop at zero is in showMinutes.
        remainingMinutes--;
        showMinutes();
    }
}
