package com.prireto.jaguar.network.model;

/**
 * Position of a door, window, boot, bonnet or roof, as the status flags report it.
 */
public enum PositionState {
    OPEN, CLOSED, UNKNOWN;

    public static PositionState fromString(String value) {
        return EnumValues.find(values(), value, UNKNOWN);
    }
}
