package com.prireto.jaguar.feature;

import android.content.res.Resources;

import com.google.android.gms.wearable.e;
import com.google.android.gms.wearable.r;

import jlr.sharedlib.request.AnalyticsRequest;
import jlr.sharedlib.model.VehicleInfo;
import timber.log.Timber;

public class AnalyticsReporter
{
    private final Resources resources;

    public AnalyticsReporter(Resources resources)
    {
        this.resources = resources;
    }

    /**
     * Returns at once without waiting; the outcome goes only to AnalyticsCallback, so callers
     * never see failures.
     */
    public void sendAnalytics(com.google.android.gms.common.api.e googleApiClient, VehicleInfo currentVehicle, String screenName)
    {
        r.a.a(googleApiClient,
                AnalyticsRequest.buildRequest(currentVehicle, screenName, resources))
                .a(AnalyticsCallback.getInstance());
    }

    /**
     * Logs every result, whether it succeeded or not.
     */
    static void logAnalyticsResult(e.a_2 result)
    {
        Timber.v("Sending analytics, result: " + result.a());
    }
}
