/*
 * End action of the progress container's shrink-and-fade animation in
 * PinEntryActivity.showResultIcon; it calls hidePinProgress, which hides the container and
 * restores its alpha and scale.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

final class HidePinProgressRunnable implements Runnable {
    private final PinEntryActivity activity;

    private HidePinProgressRunnable(PinEntryActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(PinEntryActivity activity) {
        return new HidePinProgressRunnable(activity);
    }

    @Override
    public void run() {
        activity.hidePinProgress();
    }
}
