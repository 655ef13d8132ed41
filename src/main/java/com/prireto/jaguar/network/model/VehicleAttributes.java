package com.prireto.jaguar.network.model;

/**
 * The attributes the backend holds for a vehicle; their fields are not read.
 */
public class VehicleAttributes {
}
