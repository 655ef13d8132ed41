/*
 * Shared callback for "/request_vehicle_status_to_vehicle" sends; it passes each result to
 * WearRequester.logRefreshToVehicleResult, which warns only when the send failed.
 */
package com.prireto.jaguar.wear;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;

final class VehicleStatusToVehicleCallback implements ResultCallback
{
    /**
     * A single stateless instance; the private constructor keeps getInstance returning this same
     * object.
     */
    private static final VehicleStatusToVehicleCallback INSTANCE =
            new VehicleStatusToVehicleCallback();

    private VehicleStatusToVehicleCallback()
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
        WearRequester.logRefreshToVehicleResult((MessageApi.SendMessageResult) result);
    }
}
