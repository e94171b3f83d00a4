/*
 * While the device has no connected network, OkHttp answers requests only from its cache: the
 * request's cache control is replaced with FORCE_CACHE. With a network, the request passes
 * unchanged.
 */
package com.quaravex.libbase.network.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quaravex.libbase.base.ApplicationHolder;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cache interceptor: without a network the request is answered from the OkHttp cache only.
 */
public final class CacheInterceptor implements Interceptor {

    @Override
    public @NotNull Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkAvailable()) {
            // With FORCE_CACHE and no usable cached response, OkHttp returns a 504 instead of
            // going to the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }

    private static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationHolder.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
