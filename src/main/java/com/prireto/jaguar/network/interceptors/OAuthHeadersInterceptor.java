package com.prireto.jaguar.network.interceptors;

/**
 * The identifying headers for the OAuth client, which logs in and refreshes tokens: it is never
 * given an access token.
 */
public class OAuthHeadersInterceptor extends HeadersInterceptor {

    public OAuthHeadersInterceptor(String originator, String osType, String osVersion, String clientVersion,
                                   String deviceId, String telematicsProgram, String locale) {
        super(originator, osType, osVersion, clientVersion, deviceId, telematicsProgram, locale);
    }
}
