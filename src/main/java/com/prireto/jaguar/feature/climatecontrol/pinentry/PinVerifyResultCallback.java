package com.prireto.jaguar.feature.climatecontrol.pinentry;

/**
 * Only logs the send status of the verify request. The PIN outcome is delivered separately through
 * pinSubject.
 */
final class PinVerifyResultCallback implements com.google.android.gms.common.api.i {
    private static final PinVerifyResultCallback INSTANCE = new PinVerifyResultCallback();

    private PinVerifyResultCallback() { }

    public static com.google.android.gms.common.api.i getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.google.android.gms.common.api.h result) {
        PinEntryPresenter.PinVerifyRequester.logValidationResult((com.google.android.gms.wearable.e.a_2) result);
    }
}
