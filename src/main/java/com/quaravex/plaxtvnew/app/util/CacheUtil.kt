package com.quaravex.plaxtvnew.app.util

import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.data.model.bean.UserData
import com.tencent.mmkv.MMKV

/**
 * Session and cache store over MMKV: the login (token, user id, user), the last login type, the
 * user's choices (privacy, auto-login) and cached responses as JSON. A stored token is what makes
 * the app logged in; clearing the user clears the session.
 */
object CacheUtil {

    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "userId"
    private const val KEY_USER = "user"
    private const val KEY_LOGIN_STATE = "loginState"
    private const val KEY_LAST_LOGIN_TYPE = "lastLoginType"
    private const val KEY_WECHAT_LOGIN = "wechatLogin"
    private const val KEY_PRIVACY_ACCEPTED = "privacyAccepted"
    private const val KEY_AUTO_LOGIN = "autoLogin"
    private const val KEY_NOTIFICATION_PROMPT_SHOWN = "notificationPromptShown"
    private const val KEY_USE_CACHE = "useCache"

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getToken(): String? = kv.decodeString(KEY_TOKEN)

    fun setToken(token: String?) {
        if (token.isNullOrEmpty()) kv.removeValueForKey(KEY_TOKEN) else kv.encode(KEY_TOKEN, token)
    }

    fun getUserId(): Long = kv.decodeLong(KEY_USER_ID, 0L)

    fun getUid(): Long = getUserId()

    fun setUserId(userId: Long) {
        kv.encode(KEY_USER_ID, userId)
    }

    /** Logged in while a token is stored. */
    fun isLogin(): Boolean = !getToken().isNullOrEmpty()

    fun isLoggedIn(): Boolean = isLogin()

    fun getLoginState(): Boolean = isLogin()

    /** Records the login state and how the user logged in (the type LoginActivity shows as last used). */
    fun saveLoginState(loginState: Boolean, loginType: Int) {
        kv.encode(KEY_LOGIN_STATE, loginState)
        kv.encode(KEY_LAST_LOGIN_TYPE, loginType)
    }

    fun getLastLoginType(): Int = kv.decodeInt(KEY_LAST_LOGIN_TYPE, 0)

    fun getUserData(): UserData? {
        val json = kv.decodeString(KEY_USER)
        if (json.isNullOrEmpty()) return null
        return GsonUtils.INSTANCE.gson.fromJson(json, UserData::class.java)
    }

    /** Stores the user; null logs out: the user, token, user id and login state are cleared. */
    fun setUser(user: UserData?) {
        if (user == null) {
            kv.removeValueForKey(KEY_USER)
            kv.removeValueForKey(KEY_TOKEN)
            kv.removeValueForKey(KEY_USER_ID)
            kv.encode(KEY_LOGIN_STATE, false)
        } else {
            kv.encode(KEY_USER, GsonUtils.INSTANCE.gson.toJson(user))
        }
    }

    fun setUserData(user: UserData?) = setUser(user)

    fun saveUserData(user: UserData?) = setUser(user)

    fun setWechatLogin(wechatLogin: Boolean) {
        kv.encode(KEY_WECHAT_LOGIN, wechatLogin)
    }

    fun isPrivacyAccepted(): Boolean = kv.decodeBool(KEY_PRIVACY_ACCEPTED, false)

    fun setPrivacyAccepted(accepted: Boolean) {
        kv.encode(KEY_PRIVACY_ACCEPTED, accepted)
    }

    fun isNotificationPromptShown(): Boolean = kv.decodeBool(KEY_NOTIFICATION_PROMPT_SHOWN, false)

    fun setNotificationPromptShown(shown: Boolean) {
        kv.encode(KEY_NOTIFICATION_PROMPT_SHOWN, shown)
    }

    fun setAutoLogin(autoLogin: Boolean) {
        kv.encode(KEY_AUTO_LOGIN, autoLogin)
    }

    /** Whether list requests merge in cached entries; on unless turned off. */
    fun shouldUseCache(): Boolean = kv.decodeBool(KEY_USE_CACHE, true)

    fun getString(key: String): String? = kv.decodeString(key)

    /** Stores a string as it is and anything else as JSON; null removes the key. */
    fun put(key: String, value: Any?) {
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            else -> kv.encode(key, GsonUtils.INSTANCE.gson.toJson(value))
        }
    }

    /** The value put under key, read back as clazz; null when nothing is stored. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, clazz: Class<T>): T? {
        val stored = kv.decodeString(key)
        if (stored.isNullOrEmpty()) return null
        if (clazz == String::class.java) return stored as T
        return GsonUtils.INSTANCE.gson.fromJson(stored, clazz)
    }

    fun putCache(key: String, value: Any?) = put(key, value)

    fun <T> getCache(key: String, clazz: Class<T>): T? = get(key, clazz)

    fun hasCache(key: String): Boolean = kv.containsKey(key)
}
