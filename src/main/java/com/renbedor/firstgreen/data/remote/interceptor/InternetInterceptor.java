/*
 * An OkHttp interceptor that asks NetworkChecker before each request and passes the request on
 * unchanged only when the device is online.
 */
package com.renbedor.firstgreen.data.remote.interceptor;

import java.io.IOException;

import error.ErrorIOException;

import network.NetworkChecker;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops every call with ErrorIOException while the device is offline.
 */
public final class InternetInterceptor implements Interceptor {
    public final NetworkChecker networkChecker;

    public InternetInterceptor(NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!networkChecker.isOnline()) {
            // Thrown before proceed, so nothing reaches the server; BackendTest's offline case
            // checks for this exception and for an empty greeting record.
            throw new ErrorIOException(new IOException("No internet connection"));
        }
        return chain.proceed(chain.request());
    }
}
