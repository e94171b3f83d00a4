/*
 * Forwards each request down the chain as a rebuilt copy with the same URL, method, headers and
 * body, and returns the response unchanged.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 透传拦截器
 */
public final class PassthroughInterceptor implements Interceptor {
    @Override
    public @NotNull Response intercept(@NotNull Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request newRequest = oldRequest.newBuilder().build();

        return chain.proceed(newRequest);
    }
}
