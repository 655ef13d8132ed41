package com.prireto.jaguar.wear;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.wearable.l;

/**
 * One stateless instance serves every "/request_vehicle_status_to_vehicle" request, logging
 * through its own method.
 */
final class VehicleStatusToVehicleCallback implements i
{
    private static final VehicleStatusToVehicleCallback INSTANCE =
            new VehicleStatusToVehicleCallback();

    private VehicleStatusToVehicleCallback()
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
        WearRequester.logRefreshToVehicleResult((l.b_2) result);
    }
}
