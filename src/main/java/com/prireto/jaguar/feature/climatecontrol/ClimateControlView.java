/*
 * Switches between the start and running pages and ties each switch to a loading view. showState
 * and showStopState apply a page at once when nothing is loading; otherwise they hand an action to
 * loadingView.finish to run later. setLoading acts only when the loading state actually changes.
 * closeLoading hides the loading view and sets the start button.
 */
package com.prireto.jaguar.feature.climatecontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.climatecontrol.running.ClimateControlRunningView;
import com.prireto.jaguar.feature.climatecontrol.start.ClimateControlStartView;
import com.prireto.jaguar.widget.loading.LoadingView;

/**
 * The climate control pages, START (start view) and RUNNING (running view), under a loading view.
 * A state asked for while loading is applied once the loading has ended with its tick.
 */
public class ClimateControlView extends FrameLayout {

    /**
     * Page numbers for showPage; any other value hides both pages.
     */
    static final int START = 0;
    static final int RUNNING = 1;

    /**
     * Package-private so the activity can set texts on these views and read start clicks directly.
     */
    final ClimateControlStartView startView;
    final ClimateControlRunningView runningView;
    private final LoadingView loadingView;

    public ClimateControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.climate_control_view, this);
        startView = (ClimateControlStartView) findViewById(R.id.climate_control_start_view);
        runningView = (ClimateControlRunningView) findViewById(R.id.climate_control_running_view);
        loadingView = (LoadingView) findViewById(R.id.climate_control_loading);
    }

    void setStartText(int title, String subtitle) {
        ((TextView) startView.findViewById(R.id.climate_control_start_textview_title)).setText(title);
        ((TextView) startView.findViewById(R.id.climate_control_start_textview_subtitle)).setText(subtitle);
    }

    void setStartEnabled(boolean enabled) {
        startView.findViewById(R.id.climate_control_start_button_start).setEnabled(enabled);
    }

    /**
     * The enabled flag always goes to the start button, whatever page is shown.
     */
    void showState(int position, boolean enabled) {
        if (loadingView.isLoading()) {
            loadingView.finish(ApplyClimateAction.create(this, position, enabled));
        } else {
            applyClimateState(position, enabled);
        }
    }

    /**
     * Works like showState, but the enabled flag goes to the stop button.
     */
    void showStopState(int position, boolean enabled) {
        if (loadingView.isLoading()) {
            loadingView.finish(ApplyClimateStopAction.create(this, position, enabled));
        } else {
            applyClimateStopState(position, enabled);
        }
    }

    /**
     * Acts only on a change: setLoading(true) while already loading does nothing, so a second call
     * does not restart the loading view.
     */
    void setLoading(boolean loading) {
        if (loading && !loadingView.isLoading()) {
            loadingView.start();
        } else if (!loading && loadingView.isLoading()) {
            loadingView.finish(CloseLoadingAction.create(this, true));
        }
    }

    /**
     * Example: showPage(RUNNING) sets the start view GONE and the running view VISIBLE.
     */
    private void showPage(int position) {
        startView.setVisibility(position == START ? VISIBLE : GONE);
        runningView.setVisibility(position == RUNNING ? VISIBLE : GONE);
    }

    void applyClimateState(int position, boolean enabled) {
        showPage(position);
        setStartEnabled(enabled);
    }

    void applyClimateStopState(int position, boolean enabled) {
        showPage(position);
        runningView.setStopEnabled(enabled);
    }

    /**
     * Hides the loading view directly rather than finishing it.
     */
    void closeLoading(boolean enabled) {
        loadingView.setVisibility(View.GONE);
        setStartEnabled(enabled);
    }
}
