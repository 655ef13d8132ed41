package com.prireto.jaguar.network.model;

/**
 * One key and value of a vehicle status response, e.g. "DOOR_BOOT_POSITION" and "CLOSED".
 */
public class VehicleStatusFlag {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
