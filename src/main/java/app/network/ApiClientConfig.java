/*
 * Supplies the settings that the base network class asks for. On the OkHttp side these are a 10
 * MiB disk cache, a persistent cookie jar, four interceptors and fixed timeouts, and on the
 * Retrofit side a Gson converter. One shared instance is made on first use through the companion.
 * Its cookie jar is built only when the client builder first asks for it, reading the application
 * context at that moment.
 */
package app.network;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quaravex.libbase.base.ApplicationHolder;
import com.quaravex.libbase.network.BaseNetworkApi;
import com.quaravex.libbase.network.interceptor.CacheInterceptor;

import org.jetbrains.annotations.NotNull;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API客户端配置类，继承网络基类来自定义网络配置
 */
public final class ApiClientConfig extends BaseNetworkApi {

    public static final Companion companion = new Companion();

    /**
     * Synchronized lazy creation gives concurrent first callers the same single instance.
     */
    public static final Lazy<ApiClientConfig> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiClientConfig::new);

    public final Lazy<PersistentCookieJar> cookieJar;

    public ApiClientConfig() {
        // 延迟初始化Cookie管理器
        cookieJar = LazyKt.lazy(() -> new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ApplicationHolder.getApplication())));
    }

    @Override
    @NotNull
    public OkHttpClient.Builder setHttpClientBuilder(@NotNull OkHttpClient.Builder builder) {
        // 设置缓存
        File cacheDir = new File(ApplicationHolder.getApplication().getCacheDir(), "cxk_cache");
        // 10 * 1024 * 1024 = 10,485,760 bytes is the most OkHttp keeps in this directory before
        // evicting entries.
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);
        builder.cache(cache);

        // 添加Cookie管理器
        builder.cookieJar(getCookieJar());

        // Application interceptors run in the order added, so a request passes this one, then
        // CacheInterceptor, LoginRedirectInterceptor and logging; responses return in reverse.
        builder.addInterceptor(new PassthroughInterceptor());

        // 添加拦截器
        builder.addInterceptor(new CacheInterceptor());

        builder.addInterceptor(new LoginRedirectInterceptor());

        builder.addInterceptor(new HttpLoggingInterceptor());

        // 添加超时设置
        builder.connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS);
        // Reads and writes get 8 seconds, against 10 for connecting.
        builder.readTimeout(8, java.util.concurrent.TimeUnit.SECONDS);
        builder.writeTimeout(8, java.util.concurrent.TimeUnit.SECONDS);

        return builder;
    }

    @Override
    @NotNull
    public Retrofit.Builder setRetrofitBuilder(@NotNull Retrofit.Builder builder) {
        // 添加Gson转换器
        Gson gson = new GsonBuilder().create();
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        return builder;
    }

    /**
     * 获取Cookie管理器
     */
    @NotNull
    public PersistentCookieJar getCookieJar() {
        return cookieJar.getValue();
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public ApiClientConfig getInstance() {
            return lazyInstance.getValue();
        }
    }

}
