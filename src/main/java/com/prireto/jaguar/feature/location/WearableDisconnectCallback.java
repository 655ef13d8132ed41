/*
 * Shared, stateless result callback that casts each Result to DataApi.DataItemResult and hands it
 * to the static LocationSender.onPutDataResult, where the location sender's put results are
 * handled.
 */
package com.prireto.jaguar.feature.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

final class WearableDisconnectCallback implements ResultCallback {
    private static final WearableDisconnectCallback instance = new WearableDisconnectCallback();

    private WearableDisconnectCallback() {
    }

    public static ResultCallback getInstance() {
        return instance;
    }

    @Override
    public void onResult(Result result) {
        LocationPresenter.LocationSender.onPutDataResult((DataApi.DataItemResult) result);
    }
}
