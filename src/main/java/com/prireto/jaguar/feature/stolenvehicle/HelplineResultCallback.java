package com.prireto.jaguar.feature.stolenvehicle;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.wearable.l;

/**
 * Receives the helpline send result; the cast throws if a different result type is delivered.
 */
final class HelplineResultCallback implements i {
    private static final HelplineResultCallback instance = new HelplineResultCallback();

    private HelplineResultCallback() {
    }

    public static i getInstance() {
        return instance;
    }

    @Override
    public void a(h response) {
        StolenVehiclePresenter.HelplineCaller.checkHelplineResult((l.b_2) response);
    }
}
