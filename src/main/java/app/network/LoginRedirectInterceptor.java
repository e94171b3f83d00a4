/*
 * Sends each request, then, for a response whose body has a content type, copies the body, parses
 * it as an ApiResponse and, on error code 2, clears the cached user and opens the login screen in
 * a new task. A static flag shared by every instance gates the redirect, and the companion clears
 * it again.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.quaravex.libbase.base.ApplicationHolder;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.data.model.bean.ApiResponse;
import com.quaravex.plaxtvnew.ui.activity.LoginActivity;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 登录重定向拦截器，用于处理未登录情况下的跳转
 */
public final class LoginRedirectInterceptor implements Interceptor {
    public static final Companion companion = new Companion();

    public final Lazy<Gson> gson;

    public LoginRedirectInterceptor() {
        gson = LazyKt.lazy(Gson::new);
    }

    @NotNull
    public Gson getGson() {
        return gson.getValue();
    }

    @Override
    public @NotNull Response intercept(@NotNull Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Everything below acts on the response, after the request has already been sent.
        Response response = chain.proceed(request);

        if (response.body() != null && response.body().contentType() != null) {
            // An I/O failure while reading is passed on; any other failure is ignored and the
            // response is still returned.
            try {
                // 复制响应体以便多次读取
                MediaType contentType = response.body().contentType();
                // string() consumes the one-shot body, so the response is rebuilt with a new body
                // holding the same text and content type; otherwise later stages would find it
                // already read.
                String responseBodyString = response.body().string();
                ResponseBody newBody = ResponseBody.create(responseBodyString, contentType);
                response = response.newBuilder().body(newBody).build();

                // 解析响应内容
                ApiResponse<?> apiResponse = getGson().fromJson(responseBodyString, ApiResponse.class);
                // Any other code, success included, leaves the response as it is apart from the
                // copied body.
                if (apiResponse.getErrorCode() == 2) {
                    // Only the first such response opens the login screen; later ones are ignored
                    // until the login screen calls resetLoginRedirecting.
                    if (loginRedirecting.compareAndSet(false, true)) {
                        // The user is cleared before the login screen opens, so code reading the
                        // cache already sees the logged-out state.
                        CacheUtil.INSTANCE.setUser(null);
                        // 跳转到登录页面
                        Context context = ApplicationHolder.getApplication();
                        Intent intent = new Intent(ApplicationHolder.getApplication(), LoginActivity.class);
                        // Starting an activity from the application context, not an activity,
                        // needs this new-task flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            } catch (java.io.IOException e) {
                throw e;
            } catch (Exception ignore) {}
        }

        return response;
    }

    // 是否已经发起了跳转登录页
    public static volatile AtomicBoolean loginRedirecting = new AtomicBoolean(false);

    public static final class Companion {

        public Companion() {
        }

        /**
         * Setting the flag back to false lets the next code-2 response open the login screen
         * again.
         */
        public void resetLoginRedirecting() {
            getLoginRedirecting().set(false);
        }
    }

    public static AtomicBoolean getLoginRedirecting() {
        return loginRedirecting;
    }
}
