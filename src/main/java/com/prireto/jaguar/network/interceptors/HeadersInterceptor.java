/*
 * Stamps every outgoing OkHttp request with the fixed client headers given at construction. Once
 * an access token has been set, it also adds a bearer Authorization header. The token is the only
 * state that changes; volatile makes a new value visible to requests on other threads.
 */
package com.prireto.jaguar.network.interceptors;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Adds the client's identifying headers to every request, and the access token once it is set.
 */
public class HeadersInterceptor implements Interceptor {

    private final String originator;
    private final String osType;
    private final String osVersion;
    private final String clientVersion;
    private final String deviceId;
    private final String telematicsProgram;
    private final String locale;
    private volatile String accessToken;

    public HeadersInterceptor(String originator, String osType, String osVersion, String clientVersion,
                              String deviceId, String telematicsProgram, String locale) {
        this.originator = originator;
        this.osType = osType;
        this.osVersion = osVersion;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.telematicsProgram = telematicsProgram;
        this.locale = locale;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value the request already has under the same name, so these fixed
        // values win over ones set per call.
        Request.Builder request = chain.request().newBuilder()
                .header("X-Originator", originator)
                .header("X-OS-Type", osType)
                .header("X-OS-Version", osVersion)
                .header("X-Client-Version", clientVersion)
                .header("X-Device-Id", deviceId)
                .header("X-Telematics-Program", telematicsProgram)
                .header("Accept-Language", locale);
        // A null token, before setAccessToken is called or after it is set to null, sends the
        // request without an Authorization header.
        if (accessToken != null) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        return chain.proceed(request.build());
    }
}
