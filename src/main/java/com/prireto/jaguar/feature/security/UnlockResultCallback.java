package com.prireto.jaguar.feature.security;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

/**
 * Keeps whether unlock or lock was asked for, so the failure log can name it. Any response that is
 * not DataApi.DataItemResult throws ClassCastException.
 */
final class UnlockResultCallback implements ResultCallback {

    private final boolean unlockRequested;

    private UnlockResultCallback(boolean unlockRequested) {
        this.unlockRequested = unlockRequested;
    }

    public static ResultCallback create(boolean unlockRequested) {
        return new UnlockResultCallback(unlockRequested);
    }

    @Override
    public void onResult(Result response) {
        SecurityPresenter.logUnlockResult(unlockRequested, (DataApi.DataItemResult) response);
    }
}
