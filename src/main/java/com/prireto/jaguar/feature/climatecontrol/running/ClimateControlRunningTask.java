/*
 * Wraps a ClimateControlRunningView in a Runnable whose run calls the view's runScheduledTask, so
 * that call can be handed to anything that accepts a Runnable.
 */
package com.prireto.jaguar.feature.climatecontrol.running;

final class ClimateControlRunningTask implements Runnable {
    private final ClimateControlRunningView view;

    private ClimateControlRunningTask(ClimateControlRunningView view) {
        this.view = view;
    }

    public static Runnable create(ClimateControlRunningView view) {
        return new ClimateControlRunningTask(view);
    }

    @Override
    public void run() {
        view.runScheduledTask();
    }
}
