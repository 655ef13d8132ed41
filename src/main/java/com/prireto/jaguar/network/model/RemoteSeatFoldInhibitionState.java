package com.prireto.jaguar.network.model;

/**
 * Whether remote seat folding is inhibited, as the status flags report it.
 */
public enum RemoteSeatFoldInhibitionState {
    UNKNOWN;

    public static RemoteSeatFoldInhibitionState fromString(String value) {
        return EnumValues.find(values(), value, UNKNOWN);
    }
}
