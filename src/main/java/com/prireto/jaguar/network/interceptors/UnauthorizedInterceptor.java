package com.prireto.jaguar.network.interceptors;

import com.prireto.jaguar.network.VehicleService;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Tells the callback when the backend answers 401 Unauthorized, so the caller can refresh its
 * tokens or sign in again. The response itself is passed on unchanged.
 */
public class UnauthorizedInterceptor implements Interceptor {

    public interface UnauthorizedCallback {
        void onUnauthorized(VehicleService service);
    }

    private static final int HTTP_UNAUTHORIZED = 401;

    private final VehicleService service;
    private final UnauthorizedCallback callback;

    public UnauthorizedInterceptor(VehicleService service, UnauthorizedCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HTTP_UNAUTHORIZED && callback != null) {
            callback.onUnauthorized(service);
        }
        return response;
    }
}
