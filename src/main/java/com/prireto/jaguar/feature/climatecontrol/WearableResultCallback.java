package com.prireto.jaguar.feature.climatecontrol;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

/**
 * Stateless singleton that hands each result to the presenter's static handler. The cast to
 * DataApi.DataItemResult fails for any other result type.
 */
final class WearableResultCallback implements ResultCallback {
    private static final WearableResultCallback INSTANCE = new WearableResultCallback();

    private WearableResultCallback() { }
    
    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Result result) {
        ClimateControlPresenter.logRequestResult((DataApi.DataItemResult) result);
    }
}
