package com.prireto.jaguar.network.model;

/**
 * State of the theft alarm, as the status flags report it.
 */
public enum SecurityAlarmState {
    ARMED, UNKNOWN;

    public static SecurityAlarmState fromString(String value) {
        return EnumValues.find(values(), value, UNKNOWN);
    }
}
