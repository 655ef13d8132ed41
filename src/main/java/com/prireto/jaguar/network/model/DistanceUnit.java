package com.prireto.jaguar.network.model;

/**
 * The unit odometer and range readings are asked for in.
 */
public enum DistanceUnit {
    KILOMETRE, MILE
}
