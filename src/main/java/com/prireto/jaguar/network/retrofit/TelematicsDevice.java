/*
 * Gson-read description of a vehicle's telematics unit: a required serial number and an optional
 * IMEI.
 */
package com.prireto.jaguar.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import javax.annotation.Nullable;

/**
 * The telematics unit of a vehicle.
 */
@AutoValue
abstract class TelematicsDevice {
    /**
     * The accessors are package-private, so only code in this package reads them.
     */
    abstract String serialNumber();

    @Nullable
    abstract String imei();

    public static TypeAdapter<TelematicsDevice> typeAdapter(Gson gson) {
        return new AutoValue_TelematicsDevice.GsonTypeAdapter(gson);
    }
}
