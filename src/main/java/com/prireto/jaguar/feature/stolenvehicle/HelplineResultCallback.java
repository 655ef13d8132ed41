/*
 * Single shared callback for the asynchronous result of the wearable helpline message; it casts
 * the generic result to a send-message result and passes it to the presenter's check, which logs
 * failures.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;

final class HelplineResultCallback implements ResultCallback {
    private static final HelplineResultCallback instance = new HelplineResultCallback();

    private HelplineResultCallback() {
    }

    public static ResultCallback getInstance() {
        return instance;
    }

    @Override
    public void onResult(Result response) {
        StolenVehiclePresenter.HelplineCaller.checkHelplineResult((MessageApi.SendMessageResult) response);
    }
}
