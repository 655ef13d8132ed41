package com.prireto.jaguar.network.model;

/**
 * A user's contact details; its fields are not read.
 */
public class Contact {
}
