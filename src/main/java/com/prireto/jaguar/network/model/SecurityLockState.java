package com.prireto.jaguar.network.model;

/**
 * Lock state of a door, as the status flags report it.
 */
public enum SecurityLockState {
    LOCKED, UNLOCKED, UNKNOWN;

    public static SecurityLockState fromString(String value) {
        return EnumValues.find(values(), value, UNKNOWN);
    }
}
