package com.prireto.jaguar.feature;

import com.google.android.gms.common.api.e;

public class GoogleApiConnection
{
    private final e.a_2 clientBuilder;

    /**
     * Null until buildClient runs and again after disconnect; getClient may return null, and
     * reconnect and isConnected need a built client.
     */
    private e client;

    public GoogleApiConnection(e.a_2 clientBuilder)
    {
        this.clientBuilder = clientBuilder;
    }

    public e getClient()
    {
        return client;
    }

    /**
     * Both listeners go onto the builder before the client is built from it.
     */
    public void connect(e.b_2 bundleCallback, e.c onConnectionFailedListener)
    {
        clientBuilder.a(bundleCallback);
        clientBuilder.a(onConnectionFailedListener);
        buildClient();
    }

    public void disconnect()
    {
        if (client != null) {
            client.d();
        }
        client = null;
    }

    public void reconnect()
    {
        client.c();
    }

    public boolean isConnected()
    {
        return client.e();
    }

    public void buildClient()
    {
        client = clientBuilder.b();
    }

    public void addLocationApi()
    {
        clientBuilder.a(com.google.android.gms.location.e.a);
    }
}
