package com.prireto.jaguar.network.model;

/**
 * One subscription of a package; its fields are not read.
 */
public class Subscription {
}
