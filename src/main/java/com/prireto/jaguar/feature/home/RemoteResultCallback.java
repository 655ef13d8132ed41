package com.prireto.jaguar.feature.home;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;


/**
 * Single stateless instance. It hands each walking distance request result to logRemoteFailure;
 * results must be DataApi.DataItemResult, or the cast throws.
 */
final class RemoteResultCallback implements ResultCallback
{
    private static final RemoteResultCallback INSTANCE = new RemoteResultCallback ();

    private RemoteResultCallback ()
    {

    }

    public static ResultCallback getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void onResult (Result result)
    {
        HomePresenter.WatchSync.logRemoteFailure ((DataApi.DataItemResult) result);
    }
}
