/*
 * Shared callback for "/request_vehicle_status" sends from WearRequester; it forwards each send
 * result to WearRequester.logRefreshResult, which logs only failures.
 */
package com.prireto.jaguar.wear;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;

final class VehicleStatusCallback implements ResultCallback
{
    /**
     * One stateless instance is created at class load and returned by getInstance for every send.
     */
    private static final VehicleStatusCallback INSTANCE = new VehicleStatusCallback();

    private VehicleStatusCallback()
    {
    }

    public static ResultCallback getInstance()
    {
        return INSTANCE;
    }

    /**
     * Results must be MessageApi.SendMessageResult, or the cast throws ClassCastException.
     */
    @Override public void onResult(Result result)
    {
        WearRequester.logRefreshResult((MessageApi.SendMessageResult) result);
    }
}
