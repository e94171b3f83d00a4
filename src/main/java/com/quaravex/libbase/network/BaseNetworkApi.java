package com.quaravex.libbase.network;

import org.jetbrains.annotations.NotNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Network base: builds one Retrofit per base URL from an OkHttp client and a Retrofit builder that
 * subclasses configure.
 */
public abstract class BaseNetworkApi {

    @NotNull
    public <T> T getApi(@NotNull Class<T> serviceClass, @NotNull String baseUrl) {
        OkHttpClient client = setHttpClientBuilder(new OkHttpClient.Builder()).build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass);
    }

    @NotNull
    public abstract OkHttpClient.Builder setHttpClientBuilder(@NotNull OkHttpClient.Builder builder);

    @NotNull
    public abstract Retrofit.Builder setRetrofitBuilder(@NotNull Retrofit.Builder builder);
}
