/*
 * Clock backed by System.currentTimeMillis, giving wall-clock milliseconds since the Unix epoch.
 */
package com.prireto.jaguar.wear;

public class SystemClock implements Clock
{
    @Override public long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }
}
