/*
 * Returns the current time in milliseconds through a replaceable interface.
 */
package com.prireto.jaguar.wear;

public interface Clock
{
    long currentTimeMillis();
}
