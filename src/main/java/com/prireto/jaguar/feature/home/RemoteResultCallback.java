package com.prireto.jaguar.feature.home;


/**
 * Single stateless instance. It hands each walking distance request result to logRemoteFailure;
 * results must be e.a_2, or the cast throws.
 */
final class RemoteResultCallback implements com.google.android.gms.common.api.i
{
    private static final RemoteResultCallback INSTANCE = new RemoteResultCallback ();

    private RemoteResultCallback ()
    {

    }

    public static com.google.android.gms.common.api.i getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void a (com.google.android.gms.common.api.h result)
    {
        HomePresenter.WatchSync.logRemoteFailure ((com.google.android.gms.wearable.e.a_2) result);
    }
}
