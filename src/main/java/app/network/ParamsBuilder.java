/*
 * Collects request parameters in one map that starts with fixed merchant and device values and, if
 * a user is logged in, the token and user id; chained calls then add or replace entries. The
 * companion also offers plain ordered paging maps without those defaults and a builder preset with
 * channel values.
 */
package app.network;

import androidx.collection.ArrayMap;

import com.quaravex.plaxtvnew.app.util.CacheUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 参数构建工具类，用于构建HTTP请求参数
 * 支持链式调用，可以方便地添加多个参数键值对
 */
public final class ParamsBuilder {

    public static final Companion companion = new Companion();

    public final ArrayMap<String, Object> params;

    /**
     * Entries from the given map replace existing keys, defaults included; a null map adds
     * nothing.
     */
    public @NotNull ParamsBuilder addAll(@Nullable Map<String, ?> paramsMap) {
        if (paramsMap != null) {
            params.putAll(paramsMap);
        }
        return this;
    }

    public @NotNull Map<String, Object> getParams() {
        // The live map itself is returned, so later builder calls change what a caller already
        // holds.
        return params;
    }

    public ParamsBuilder() {
        ArrayMap<String, Object> hashMap = new ArrayMap<>();
        // 添加默认的应用参数
        hashMap.put("merchantInfoId", 1);
        hashMap.put("merId", 1);
        hashMap.put("appDeviceType", 2);
        // 如果用户已登录，添加用户认证信息
        if (CacheUtil.INSTANCE.isLogin()) {
            hashMap.put("authToken", CacheUtil.INSTANCE.getToken());
            hashMap.put("userId", CacheUtil.INSTANCE.getUserId());
        }
        this.params = hashMap;
    }

    /**
     * Skips null and empty strings but keeps other values: addParam("q", "") leaves the map
     * unchanged, while addParam("q", 0) stores 0; an existing key is replaced.
     */
    public @NotNull ParamsBuilder addParam(@NotNull String key, @Nullable Object value) {
        // 只有当值不为null且不是空字符串时才添加
        if (value != null) {
            if (value instanceof String) {
                String strValue = (String) value;
                if (strValue.isEmpty()) {
                    return this;
                }
            }

            params.put(key, value);
        }
        return this;
    }

    /**
     * Unlike addParam, an empty string is stored here, so a caller can send an empty value; only
     * null is skipped.
     */
    public @NotNull ParamsBuilder addParamAllowEmpty(@NotNull String key, @Nullable Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Always asks for page 1 of 10 items; an empty value is left out, so createPagedParams(3,
         * "") yields page=1, size=10, type=3.
         */
        public @NotNull Map<String, Object> createPagedParams(int type, @NotNull String value) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("page", 1);
            params.put("size", 10);
            params.put("type", type);
            if (!value.isEmpty()) {
                params.put("value", value);
            }
            return params;
        }

        public @NotNull Map<String, Object> createPageParams(int page) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("page", page);
            params.put("size", 10);
            return params;
        }

        public @NotNull ParamsBuilder createAppParams() {
            // appDeviceType is already 2 from the constructor, so that call puts the same value
            // again.
            return new ParamsBuilder().addParam("appChannelId", 2).addParam("subChannelId", 1).addParam("appDeviceType", 2);
        }

        public @NotNull ParamsBuilder createEmptyBuilder() {
            return new ParamsBuilder();
        }
    }
}
