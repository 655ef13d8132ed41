/*
 * Sends the result of each wearable data-item write to AnalyticsReporter's logger through one
 * shared instance, so every send reuses the same callback object.
 */
package com.prireto.jaguar.feature;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

/**
 * Shared stateless callback; results must be DataApi.DataItemResult or the cast throws.
 */
final class AnalyticsCallback implements ResultCallback
{
    /**
     * Created once when the class loads; the private constructor keeps it the only instance.
     */
    private static final AnalyticsCallback INSTANCE = new AnalyticsCallback();

    private AnalyticsCallback()
    {
    }

    public static ResultCallback getInstance()
    {
        return INSTANCE;
    }

    @Override public void onResult(Result result)
    {
        AnalyticsReporter.logAnalyticsResult((DataApi.DataItemResult) result);
    }
}
