package com.prireto.jaguar.feature.security;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.wearable.e;

/**
 * Keeps whether unlock or lock was asked for, so the failure log can name it. Any response that is
 * not e.a_2 throws ClassCastException.
 */
final class UnlockResultCallback implements i {

    private final boolean unlockRequested;

    private UnlockResultCallback(boolean unlockRequested) {
        this.unlockRequested = unlockRequested;
    }

    public static i create(boolean unlockRequested) {
        return new UnlockResultCallback(unlockRequested);
    }

    @Override
    public void a(h response) {
        SecurityPresenter.logUnlockResult(unlockRequested, (e.a_2) response);
    }
}
