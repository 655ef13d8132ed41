/*
 * Singleton callback for the putDataItem call in PinVerifyRequester.sendVerifyPin. It casts the
 * result to DataApi.DataItemResult, so any other result type throws, and hands it to
 * logValidationResult, which logs only failures.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

final class PinVerifyResultCallback implements ResultCallback {
    private static final PinVerifyResultCallback INSTANCE = new PinVerifyResultCallback();

    private PinVerifyResultCallback() { }

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Result result) {
        PinEntryPresenter.PinVerifyRequester.logValidationResult((DataApi.DataItemResult) result);
    }
}
