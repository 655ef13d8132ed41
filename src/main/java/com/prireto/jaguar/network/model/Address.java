package com.prireto.jaguar.network.model;

/**
 * A user's home address; its fields are not read.
 */
public class Address {
}
