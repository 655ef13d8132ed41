package com.prireto.jaguar.wear;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.wearable.l;

/**
 * One stateless instance serves every "/request_vehicle_status" request.
 */
final class VehicleStatusCallback implements i
{
    private static final VehicleStatusCallback INSTANCE = new VehicleStatusCallback();

    private VehicleStatusCallback()
    {
    }

    public static i getInstance()
    {
        return INSTANCE;
    }

    /**
     * Results must be l.b_2, or the cast throws ClassCastException.
     */
    @Override public void a(h result)
    {
        WearRequester.logRefreshResult((l.b_2) result);
    }
}
