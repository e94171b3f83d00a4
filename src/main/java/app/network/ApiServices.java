/*
 * Holds two Retrofit services, each created once, on first access, from the shared ApiClientConfig
 * instance.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiServices {

    public static final Lazy<HomeApiService> wanAndroidService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ApiClientConfig.companion.getInstance().getApi(HomeApiService.class, "https://wanandroid.com/"));

    /**
     * A run-time system property app.baseUrl overrides the base URL; without it ApiService.baseUrl
     * is used.
     */
    public static final Lazy<ApiService> weltelorService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ApiClientConfig.companion.getInstance().getApi(ApiService.class, System.getProperty("app.baseUrl", ApiService.baseUrl)));

    @NotNull
    public static HomeApiService getWanAndroidService() {
        return wanAndroidService.getValue();
    }

    @NotNull
    public static ApiService getWeltelorService() {
        return weltelorService.getValue();
    }
}
