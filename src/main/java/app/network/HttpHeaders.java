/*
 * Builds header maps for requests: one with a bearer token, a fixed tenant id and the device
 * language tag, and one empty map. Each map is built on its first access and then reused by the
 * same instance.
 */
package app.network;

import android.util.ArrayMap;

import app.util2.SystemUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quaravex.plaxtvnew.app.util.CacheUtil;

/**
 * HTTP 请求头构建器
 */
public final class HttpHeaders {

    public static final Companion companion = new Companion();

    public final Lazy<ArrayMap<String, Object>> authHeaders;

    public final Lazy<ArrayMap<String, Object>> emptyHeaders;

    public HttpHeaders() {
        // The token and language are read on first request of this map, so a later token change is
        // not seen by this instance.
        authHeaders = LazyKt.lazy(() -> {
            ArrayMap<String, Object> headers = new ArrayMap<>();
            headers.put("Authorization", "Bearer " + CacheUtil.INSTANCE.getToken());
            headers.put("tenant-id", 1);
            headers.put("Accept-Language", SystemUtils.INSTANCE.getLanguageTag());
            return headers;
        });
        emptyHeaders = LazyKt.lazy(() -> new ArrayMap<>());
    }

    public ArrayMap<String, Object> getEmptyHeaders() {
        return emptyHeaders.getValue();
    }

    public ArrayMap<String, Object> getAuthHeaders() {
        return authHeaders.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Each companion call makes a new HttpHeaders, so every call returns a fresh map built
         * from the current token.
         */
        public ArrayMap<String, Object> getEmptyHeaders() {
            return new HttpHeaders().getEmptyHeaders();
        }

        public ArrayMap<String, Object> getAuthHeaders() {
            return new HttpHeaders().getAuthHeaders();
        }
    }
}
