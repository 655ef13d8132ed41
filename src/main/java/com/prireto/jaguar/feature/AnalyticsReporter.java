/*
 * Sends an analytics request for a screen to the wearable data layer and logs the outcome
 * asynchronously. sendAnalytics writes a data item built from the vehicle, screen name and
 * resources, and AnalyticsCallback later hands the result to logAnalyticsResult.
 */
package com.prireto.jaguar.feature;

import android.content.res.Resources;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;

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

    public void sendAnalytics(GoogleApiClient googleApiClient, VehicleInfo currentVehicle, String screenName)
    {
        Wearable.DataApi.putDataItem(googleApiClient,
                AnalyticsRequest.buildRequest(currentVehicle, screenName, resources))
                .setResultCallback(AnalyticsCallback.getInstance());
    }

    /**
     * Logs only the status, at verbose level, whether or not the write succeeded.
     */
    static void logAnalyticsResult(DataApi.DataItemResult result)
    {
        Timber.v("Sending analytics, result: " + result.getStatus());
    }
}
