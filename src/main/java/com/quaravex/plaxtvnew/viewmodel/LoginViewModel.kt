/*
 * Runs each sign-in and phone-binding flow against the API service and reports the outcome to the
 * UI as a boolean through one of three observable results. Every method passes the network call to
 * `request`, which also takes a success callback and a failure callback. On success, the returned
 * user is put in `AppHolder`, and its token, user id and profile are written to `CacheUtil`. The
 * WeChat path records login state 1 and the mobile paths record 2. The binding flows do not trust
 * their own reply: they fetch the user again and count success only if that user now has a mobile
 * number.
 */
package com.quaravex.plaxtvnew.viewmodel

import android.text.TextUtils
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.UserData
import ext.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import livedata.StateLiveData

class LoginViewModel : AppBaseViewModel() {
    /**
     * Set by `wxLogin`, `bindMobileSMSCode`, `loginByMobileSMSCode` and `phoneLogin`, so an
     * observer cannot tell which flow produced a value.
     */
    var loginResult = StateLiveData.Builder<Boolean>().build()
    /**
     * Set by `bindMobile` and `loginByMobile`.
     */
    var bindResult = StateLiveData.Builder<Boolean>().build()
    var sendCodeResult = StateLiveData.Builder<Boolean>().build()

    fun wxLogin(code: String?) {
        // A null code returns before any request, so no result is posted and observers get no
        // event.
        if (code == null) return
        request({
            apiService.loginByWeChat(code)
        }, {
            if (it != null) {
                AppHolder.get().userData.update(it)
                // The token and user id are cached even when the profile below is not saved, so
                // later calls can still authenticate.
                CacheUtil.setToken(it.token)
                CacheUtil.setUserId(it.userId)
                CacheUtil.setWechatLogin(true)
                // 未绑定手机号时不保存用户信息
                if (!TextUtils.isEmpty(it.mobile)) {
                    CacheUtil.saveUserData(it)
                }
                CacheUtil.saveLoginState(CacheUtil.getLoginState(), 1)
                loginResult.update(true)
            } else {
                loginResult.update(false)
            }
        }, {
            loginResult.update(false)
        })
    }

    fun bindMobile(token: String) {
        request({
            // The call runs on the IO dispatcher; `await` suspends until it finishes, so the
            // success callback sees the completed call.
            withContext(Dispatchers.IO) {
                async {
                    apiService
                        .bindJgToken(token)
                }.await()
            }
        }, {
            // The bind response is ignored. Success depends only on whether the fetched user has a
            // non-empty mobile.
            AppHolder.get().getUserInfo { data: UserData ->
                if (!TextUtils.isEmpty(data.mobile)) {
                    CacheUtil.saveUserData(data)
                    CacheUtil.saveLoginState(
                        CacheUtil.getLoginState(),
                        2
                    )
                    bindResult.update(true)
                } else {
                    bindResult.update(false)
                }
            }
        }, { bindResult.update(false) })
    }


    //绑定手机
    fun bindMobileSMSCode(mobile: String, smsCode: String) {
        request({
            withContext(Dispatchers.IO) {
                async { apiService.verifyMobileSms(mobile, smsCode) }.await()
            }
        }, {
            AppHolder.get().getUserInfo { data: UserData ->
                if (!TextUtils.isEmpty(data.mobile)) {
                    CacheUtil.saveUserData(data)
                    CacheUtil.saveLoginState(CacheUtil.getLoginState(), 2)
                    // This binding flow reports through `loginResult`, not `bindResult`.
                    loginResult.update(true)
                } else {
                    loginResult.update(false)
                }
            }
        }, { loginResult.update(false) })
    }


    fun loginByMobile(token: String) {
        request({
            withContext(Dispatchers.IO) {
                async { apiService.loginByJgToken(token) }.await()
            }
        }, {
            if (it != null) {
                AppHolder.get().userData.update(it)
                CacheUtil.setToken(it.token)
                CacheUtil.setUserId(it.userId)
                CacheUtil.saveUserData(it)
                CacheUtil.saveLoginState(
                    CacheUtil.getLoginState(),
                    2
                )
                // A token login reports through `bindResult`, not `loginResult`.
                bindResult.update(true)
            } else {
                bindResult.update(false)
            }

        }, { bindResult.update(false) })
    }

    //验证码登录
    fun loginByMobileSMSCode(mobile: String, smsCode: String) {
        request({
            withContext(Dispatchers.IO) {
                async { apiService.loginBySms(mobile, smsCode) }.await()
            }
        }, {
            if (it != null) {
                AppHolder.get().userData.update(it)
                CacheUtil.setToken(it.token)
                CacheUtil.setUserId(it.userId)
                CacheUtil.saveUserData(it)
                CacheUtil.saveLoginState(
                    CacheUtil.getLoginState(),
                    2
                )
                loginResult.update(true)
            } else {
                loginResult.update(false)
            }

        }, { loginResult.update(false) })
    }

    fun phoneLogin(phone: String, password: String) {
        request({
            withContext(Dispatchers.IO) {
                async {
                    apiService
                        .loginByPsw(phone, password)
                }.await()
            }
        }, {
            if (it != null) {
                AppHolder.get().userData.update(it)
                CacheUtil.setToken(it.token)
                CacheUtil.setUserId(it.userId)
                // Unlike the SMS and token logins, this path leaves the saved login state
                // unchanged.
                CacheUtil.saveUserData(it)
                loginResult.update(true)
            } else {
                loginResult.update(false)
            }
        }, { loginResult.update(false) })
    }

    fun sendVerifyCode(phone: String, isBind: Boolean) {
        request({
            withContext(Dispatchers.IO) {
                async {
                    apiService
                        .sendSmsCode(phone, !isBind)
                }.await()
            }
        }, { sendCodeResult.update(true) }, { sendCodeResult.update(false) })
    }
}
