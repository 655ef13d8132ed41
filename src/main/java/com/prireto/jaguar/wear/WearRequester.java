/*
 * Sends refresh requests over the Wearable MessageApi using the client held by a
 * GoogleApiConnection. Each of the two message paths carries the caller's tag as bytes, and each
 * send's result goes to its own shared callback, which calls the matching log method here.
 */
package com.prireto.jaguar.wear;

import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;
import com.prireto.jaguar.feature.GoogleApiConnection;
import timber.log.Timber;

public class WearRequester
{
    public void requestVehicleStatus(GoogleApiConnection googleApiConnection, String tag)
    {
        // tag.getBytes uses the platform default charset, and a null tag throws here.
        Wearable.MessageApi.sendMessage(googleApiConnection.getClient(), "", "/request_vehicle_status", tag.getBytes())
                .setResultCallback(VehicleStatusCallback.getInstance());
    }

    public void requestVehicleStatusToVehicle(GoogleApiConnection googleApiConnection, String tag)
    {
        Wearable.MessageApi.sendMessage(googleApiConnection.getClient(), "", "/request_vehicle_status_to_vehicle", tag.getBytes())
                .setResultCallback(VehicleStatusToVehicleCallback.getInstance());
    }

    /**
     * Both log methods write the same warning text, so failures from the two paths look alike in
     * the log.
     */
    static void logRefreshToVehicleResult(MessageApi.SendMessageResult sendMessageResult)
    {
        if (!sendMessageResult.getStatus().isSuccess())
        {
            Timber.w("Requesting a refresh failed: " + sendMessageResult.getStatus());
        }
    }

    static void logRefreshResult(MessageApi.SendMessageResult sendMessageResult)
    {
        if (!sendMessageResult.getStatus().isSuccess())
        {
            Timber.w("Requesting a refresh failed: " + sendMessageResult.getStatus());
        }
    }
}
