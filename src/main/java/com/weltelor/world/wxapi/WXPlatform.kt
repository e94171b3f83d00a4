/*
 * Holds the single WeChat SDK handle and the identifiers used with it. regToWx creates and
 * registers api once. Login, sharing and launching mini-programs all go through that handle.
 * Sharing first loads a thumbnail, and ShareCallback sends the message afterwards.
 */
package com.weltelor.world.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.quaravex.libbase.base.BaseApp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.image2.ImageLoader
import wechat.launchMini

object WXPlatform {
    /// 默认打开的小程序原始ID
    const val originalId = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

    /// 艺术家详情页
    const val artistDetailPath = "pages2/artist/artist-detail/artist-detail"

    /**
     * Null until regToWx runs; every call made through it is skipped while it is null.
     */
    var api: IWXAPI? = null

    /// 对应微信开放的应用id
    val appId = "YOUR_WECHAT_APP_ID"

    val loginState = "com.weltelor.world.wx.fragment_login"

    /// 对应小程序的Path路径
    const val projectDetailPath = "project/preparing-project-detail/preparing-project-detail"

    /// 对应小程序的Path路径
    const val artistNewsDetailPath = "artist/artist-news-detail/artist-news-detail"

    /**
     * Runs only while api is null, so later calls do nothing, even with another context. A null
     * context falls back to the application context, but then no refresh receiver is registered.
     */
    fun regToWx(context: Context? = null) {
        if (api == null){
            api = WXAPIFactory.createWXAPI(
                context ?: BaseApp.getContext(),
                appId,
                true
            )

            // Registers appId right after creation. The receiver below repeats this whenever
            // WeChat broadcasts its refresh action.
            api?.registerApp(appId)

            // Exported so that broadcasts from WeChat's own process can reach the receiver. Below
            // S the flags value is 0, and below O no flags are passed at all.
            val exportType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Context.RECEIVER_EXPORTED
            } else {
                0
            }

            /// 通过广播动态注册回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The flags overload of registerReceiver exists from O onward; both branches
                // register the same re-registration listener.
                context?.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        api?.registerApp(appId)
                    }
                }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), exportType)
            } else {
                context?.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        api?.registerApp(appId)
                    }
                }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
            }
        }
    }

    fun unregister() {
        api?.unregisterApp()
    }

    /**
     * Makes sure api exists before sending; with a null context it is still created, from the
     * application context.
     */
    fun login(context: Context?) {
        regToWx(context)

        val req = SendAuth.Req()
        //应用授权作用域，用于授权登录
        req.scope = "snsapi_userinfo"
        //第三方自定义的唯一验证，用于微信回调标记位
        req.state = loginState
        // The auth result does not return here; it comes later through WXEntryActivity's onResp.
        api?.sendReq(req)
    }
    /**
     * 分享到小程序
     *
     * @param path 具体页面路径
     * @param thumbUrl 小程序的封面
     */
    fun shareMiniProgram(path: String, thumbUrl: String, title: String, scene: Int = 0){
        // Returns before anything is shared. The message is sent from ShareCallback only if the
        // thumbnail loads.
        ImageLoader.INSTANCE.loadWithListener(BaseApp.getContext(), thumbUrl, ShareCallback(path, title, scene))
    }

    fun launchMiniProgram(userName: String? = null, path: String? = null) {
        // Falls back to originalId when no user name is given, and does nothing until regToWx has
        // set api.
        api?.also { api ->
            api.launchMini(userName ?: originalId, path)
        }
    }
}
