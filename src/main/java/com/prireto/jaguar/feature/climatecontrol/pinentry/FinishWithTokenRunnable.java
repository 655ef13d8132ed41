/*
 * Deferred finish step: onPinSuccess posts it with a 950 ms delay. When it runs, it calls
 * activity.finishWithToken with the string it was created with, which onPinSuccess supplies as the
 * token.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

final class FinishWithTokenRunnable implements Runnable {
    private final PinEntryActivity activity;
    private final String pin;

    private FinishWithTokenRunnable(PinEntryActivity activity, String pin) {
        this.activity = activity;
        this.pin = pin;
    }

    public static Runnable create(PinEntryActivity activity, String pin) {
        return new FinishWithTokenRunnable(activity, pin);
    }

    @Override
    public void run() {
        activity.finishWithToken(pin);
    }
}
