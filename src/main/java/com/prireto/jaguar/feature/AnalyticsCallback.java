package com.prireto.jaguar.feature;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.wearable.e;

/**
 * Shared stateless callback; results must be e.a_2 or the cast throws.
 */
final class AnalyticsCallback implements i
{
    private static final AnalyticsCallback INSTANCE = new AnalyticsCallback();

    private AnalyticsCallback()
    {
    }

    public static i getInstance()
    {
        return INSTANCE;
    }

    @Override public void a(h result)
    {
        AnalyticsReporter.logAnalyticsResult((e.a_2) result);
    }
}
