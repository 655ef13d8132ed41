package com.prireto.jaguar.wear;

import com.google.android.gms.wearable.l;
import com.google.android.gms.wearable.r;
import com.prireto.jaguar.feature.GoogleApiConnection;
import timber.log.Timber;

public class WearRequester
{
    /**
     * Returns at once without waiting; the outcome goes only to VehicleStatusCallback, which logs
     * failures.
     */
    public void requestVehicleStatus(GoogleApiConnection googleApiConnection, String tag)
    {
        // The tag is encoded with the platform default charset.
        r.c.a(googleApiConnection.getClient(), "", "/request_vehicle_status", tag.getBytes())
                .a(VehicleStatusCallback.getInstance());
    }

    public void requestVehicleStatusToVehicle(GoogleApiConnection googleApiConnection, String tag)
    {
        r.c.a(googleApiConnection.getClient(), "", "/request_vehicle_status_to_vehicle", tag.getBytes())
                .a(VehicleStatusToVehicleCallback.getInstance());
    }

    /**
     * Logs only when the result status check fails; a success is silent.
     */
    static void logRefreshToVehicleResult(l.b_2 sendMessageResult)
    {
        if (!sendMessageResult.a().c())
        {
            Timber.w("Requesting a refresh failed: " + sendMessageResult.a());
        }
    }

    /**
     * Logs only when the result status check fails; a success is silent.
     */
    static void logRefreshResult(l.b_2 sendMessageResult)
    {
        if (!sendMessageResult.a().c())
        {
            Timber.w("Requesting a refresh failed: " + sendMessageResult.a());
        }
    }
}
