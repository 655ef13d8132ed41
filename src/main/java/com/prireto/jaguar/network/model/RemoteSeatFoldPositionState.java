package com.prireto.jaguar.network.model;

/**
 * Position of a remotely folding seat, as the status flags report it.
 */
public enum RemoteSeatFoldPositionState {
    UNKNOWN;

    public static RemoteSeatFoldPositionState fromString(String value) {
        return EnumValues.find(values(), value, UNKNOWN);
    }
}
