/*
 * Wraps a GoogleApiClient.Builder and the client built from it. Listeners and APIs are added to
 * the builder first, buildClient replaces the held client with a fresh one, reconnect starts it,
 * and disconnect drops it.
 */
package com.prireto.jaguar.feature;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class GoogleApiConnection
{
    private final GoogleApiClient.Builder clientBuilder;

    private GoogleApiClient client;

    public GoogleApiConnection(GoogleApiClient.Builder clientBuilder)
    {
        this.clientBuilder = clientBuilder;
    }

    public GoogleApiClient getClient()
    {
        return client;
    }

    /**
     * Adds both listeners to the builder and builds a new client without connecting it; each call
     * adds the listeners to the builder again.
     */
    public void connect(GoogleApiClient.ConnectionCallbacks bundleCallback, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
    {
        clientBuilder.addConnectionCallbacks(bundleCallback);
        clientBuilder.addOnConnectionFailedListener(onConnectionFailedListener);
        buildClient();
    }

    public void disconnect()
    {
        if (client != null) {
            client.disconnect();
        }
        client = null;
    }

    /**
     * Throws NullPointerException before any client is built or after disconnect, as isConnected
     * does.
     */
    public void reconnect()
    {
        client.connect();
    }

    public boolean isConnected()
    {
        return client.isConnected();
    }

    public void buildClient()
    {
        client = clientBuilder.build();
    }

    /**
     * Affects only clients built after this call.
     */
    public void addLocationApi()
    {
        clientBuilder.addApi(LocationServices.API);
    }
}
