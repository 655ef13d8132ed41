package com.prireto.jaguar.feature.climatecontrol;

/**
 * Stateless singleton that hands each result to the presenter's static handler. The cast to e.a_2
 * fails for any other result type.
 */
final class WearableResultCallback implements com.google.android.gms.common.api.i {
    private static final WearableResultCallback INSTANCE = new WearableResultCallback();

    private WearableResultCallback() { }
    
    public static com.google.android.gms.common.api.i getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.google.android.gms.common.api.h result) {
        ClimateControlPresenter.logRequestResult((com.google.android.gms.wearable.e.a_2) result);
    }
}
