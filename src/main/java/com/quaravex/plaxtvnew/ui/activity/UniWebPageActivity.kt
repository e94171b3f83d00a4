/*
 * Shows a web page inside the AgentWeb base activity and gives that page a JavaScript bridge named
 * WELTELOR_APP. startPage builds the intent: unless isWholeLink is set, it wraps the target in the
 * portal link from buildH5Url, then records a trace point and starts the activity. beforeInit
 * reads the URL and title extras and stops early when the URL is empty. initView then sets up the
 * WebView, which stays hidden until the page finishes loading. onPageStarted keeps pageUrl
 * current, and getUserToken checks that value before handing out the token; the other bridge
 * methods close the page, open native screens or launch a mini program.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.annotation.Keep

import bundle.BundleUtils

import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.MiniAppParam
import com.quaravex.plaxtvnew.databinding.ActivityUniWebPageBinding
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.WebViewClient

import app.dialog.CommonSelectDialog

import app.navigation.ActionTraceManager
import app.navigation.RouteNavigator

import app.util.LogUtils
import app.util.ViewUtils

import viewmodel.AppBaseViewModel

class UniWebPageActivity : BaseAgentWebActivity<AppBaseViewModel, ActivityUniWebPageBinding>() {
    /**
     * URL from the intent extra; getUrl returns it to the base class, and getUserToken falls back
     * to it before any page has started.
     */
    private var mUrl: String? = null
    /**
     * Title from the intent; when it is null or empty, setTitle lets the page's own title fill the
     * bar.
     */
    private var mTitle: String? = null
    // The page the WebView shows now; the bridge reads it off the main thread
    @Volatile
    private var pageUrl: String? = null

    /**
     * Assigned in initView from AgentWeb; finishWebView reads it, so it must not run before
     * initView.
     */
    private lateinit var mWebView: WebView

    companion object {
        private const val LOAD_URL = "LOAD_URL"
        fun getLoadUrlKey() = LOAD_URL
        private const val TYPY_TITLE = "TYPY_TITLE"
        fun getTitleKey() = TYPY_TITLE

        /**
         * Passes the target URL, Base64-encoded with DEFAULT flags, as the targetUrl query value
         * of the portal page, and appends the cached auth token as authToken.
         */
        fun buildH5Url(targetUrl: String): String {
            return "http://h5.portal.example/#/pages/index/index?targetUrl=" + Base64.encodeToString(
                targetUrl.toByteArray(),
                Base64.DEFAULT
            ) + "&authToken=" + CacheUtil.getToken()
        }

        fun startPage(
            activity: Activity?,
            url: String,
            isWholeLink: Boolean = false,
            title: String? = ""
        ) {
            // A null activity starts nothing and records no trace point.
            if (activity == null) return
            val mIntent = Intent(activity, UniWebPageActivity::class.java)
            // True loads url as given; false loads buildH5Url(url), so a bare target always
            // reaches the page through the portal wrapper.
            if (isWholeLink) {
                mIntent.putExtra(getLoadUrlKey(), url)
            } else {
                mIntent.putExtra(getLoadUrlKey(), buildH5Url(url))
            }
            mIntent.putExtra(getTitleKey(), title)
            // The trace key is the class name and the arguments are the readable form of the
            // extras, so the URL and title are both recorded.
            val mKey = UniWebPageActivity::class.java.simpleName
            val args = mIntent.extras?.let { BundleUtils.toReadableString(it) } ?: ""
            ActionTraceManager.makePoint(mKey, args)
            activity.startActivity(mIntent)
        }
    }

    override fun getAgentWebParent(): ViewGroup {
        return mViewBind.mainContent
    }

    override fun getUrl(): String? {
        return mUrl
    }

    override fun beforeInit(savedInstanceState: Bundle?) {
        // Both extras are read before super.beforeInit, which lets a missing or empty URL finish
        // the activity and return without running the base setup.
        mUrl = intent.getStringExtra(getLoadUrlKey())
        mTitle = intent.getStringExtra(getTitleKey())
        if (mUrl.isNullOrEmpty()) {
            finish()
            return
        }
        super.beforeInit(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.actionBar.setTitle(mTitle ?: "")
        mViewBind.actionBar.setOnBackClickListener { finishWebView() }
        // 取出webview
        mWebView = mAgentWeb.webCreator.webView
        // 禁用越界拖拽
        mWebView.overScrollMode = View.OVER_SCROLL_NEVER
        // 加载时背景颜色
        mWebView.setBackgroundColor(ViewUtils.getColorRes(AppResources.ColorRes.web_background))
        // Kept invisible until onPageFinished shows it, so only the background color is seen while
        // loading.
        mWebView.setVisibility(View.INVISIBLE)
        // 优先使用缓存
        mWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // 添加js交互工具类
        mAgentWeb.jsInterfaceHolder.addJavaObject("WELTELOR_APP", this)
        // The first child of mainContent, when there is one, gets the same background color as the
        // WebView.
        val mViewGroup = mViewBind.mainContent
        if (mViewGroup.childCount >= 1) mViewGroup.getChildAt(0)
            .setBackgroundColor(ViewUtils.getColorRes(AppResources.ColorRes.web_background))
    }

    override fun getIndicatorColor(): Int {
        return ViewUtils.getColorRes(AppResources.ColorRes.web_indicator)
    }

    override fun getIndicatorHeight(): Int {
        // Height of the progress indicator, handed to the base class together with
        // getIndicatorColor.
        return 3
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recorded on every page start, including navigation inside the WebView, so the
                // bridge checks the page now shown rather than the launch URL.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 加载完成时才显示
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun setTitle(view: WebView?, title: String?) {
        // A title passed in the intent always stays; page titles only fill in when that title was
        // null or empty.
        if (mTitle.isNullOrEmpty() && title != null) {
            // 过滤到航显示 cdn域名 和 casting标题
            if (!title.startsWith("h5.portal.example") && !title.contains("casting")) {
                mViewBind.actionBar.setTitle(title)
            }
        }
    }

    override fun getAgentWebUIController(): AgentWebUIControllerImplBase {
        return WebUIController(this)
    }

    /**
     * Replaces AgentWeb's selection prompt with CommonSelectDialog and reports the choice back
     * through the handler callback.
     */
    class WebUIController(val mActivity: Activity) : AgentWebUIControllerImplBase() {
        override fun onSelectItemsPrompt(
            webView: WebView?,
            url: String?,
            items: Array<out String>?,
            messageHandler: Handler.Callback?
        ) {
            // The first choice sends a message with what 0, the second sends 1, and dismissal
            // sends -1.
            val dialog = CommonSelectDialog(mActivity, {
                messageHandler?.handleMessage(Message.obtain(null, 0))
            }, {
                messageHandler?.handleMessage(Message.obtain(null, 1))
            })
            dialog.setOnDismiss {
                messageHandler?.handleMessage(Message.obtain(null, -1))
            }
            // Labels are set only when exactly two items come in; for any other count the dialog
            // keeps its own texts.
            if (items != null && items.size == 2) {
                dialog.setChoiceText(items[0], items[1])
            }
            dialog.show()
        }

        override fun onShowMessage(message: String, from: String) {
            super.onShowMessage(message, from)
            LogUtils.INSTANCE.debugMessages(this, "onShowMessage", " $message from $from")
        }
    }

    private fun finishWebView() {
        // 能返回跳转上一页 否则退出界面
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            finish()
        }
    }

    // 用户token，只给本应用的 H5 页面
    @JavascriptInterface
    @Keep
    fun getUserToken(): String {
        // The host of pageUrl, else mUrl, must equal the portal host exactly; a page on any other
        // host, or one with no parsable host, gets "", and so does a missing cached token.
        if (Uri.parse(pageUrl ?: mUrl ?: "").host != "h5.portal.example") return ""
        return CacheUtil.getToken() ?: ""
    }

    // 关闭webview
    @JavascriptInterface
    @Keep
    fun quitWebview() {
        LogUtils.INSTANCE.debugMessages(this, "js call quitWebview")
        // Closes the activity at once, without stepping back through WebView history as
        // finishWebView does.
        finish()
    }

    // 跳转本地界面
    @JavascriptInterface
    @Keep
    fun jumpPage(jumpPageParam: String? = null) {
        LogUtils.INSTANCE.debugMessages(this, "js call jumpPage", "jumpPageParam: $jumpPageParam")
        // Null or empty input is ignored without error.
        if (jumpPageParam.isNullOrEmpty()) {
            return
        }
        try {
            // Routing goes by substring: artistSchedule opens the schedule page with the month
            // string, and projectOrderDetail opens the approval page with id as an Int; for
            // example id=12 gives orderId 12, and a non-numeric id gives 0. Any other value does
            // nothing.
            if (jumpPageParam.contains("artistSchedule")) {
                val month = extractParamFromUrl(jumpPageParam, "month")
                if (month != null) {
                    val params = HashMap<String, Any>()
                    params["month"] = month
                    RouteNavigator.INSTANCE.openPage(
                        this,
                        "page_artist_schedule",
                        params
                    )
                }
            } else if (jumpPageParam.contains("projectOrderDetail")) {
                val idStr = extractParamFromUrl(jumpPageParam, "id")
                if (!idStr.isNullOrEmpty()) {
                    val params = HashMap<String, Any>()
                    params["orderId"] = idStr.toIntOrNull() ?: 0
                    RouteNavigator.INSTANCE.openPage(
                        this,
                        "page_approval_page",
                        params
                    )
                }
            }
        } catch (e: Exception) {
            // Errors from parsing or routing are logged here and never reach the JavaScript
            // caller.
            LogUtils.INSTANCE.errorThrowable(this, "jumpPage error", e)
        }
    }

    /**
     * 从URL中提取参数值
     */
    private fun extractParamFromUrl(url: String, paramName: String): String? {
        // paramName goes into the regex unescaped, and the first match wins; the value runs up to
        // the next & or the end, so "x?month=3&y=1" gives "3" and a missing name gives null.
        val pattern = "$paramName=([^&]*)"
        val regex = Regex(pattern)
        return regex.find(url)?.groupValues?.get(1)
    }

    // 打开小程序
    @JavascriptInterface
    @Keep
    fun openMiniApp(jsonParams: String? = null) {
        LogUtils.INSTANCE.debugMessages(this, "js call openMiniApp", " MiniAppParam $jsonParams")
        // Input that is null or cannot be parsed makes the method return silently; otherwise the
        // parsed orgAppId and path go to WXPlatform.
        val tempP =
            GsonUtils.INSTANCE.fromJsonClass<MiniAppParam>(jsonParams, MiniAppParam::class.java) ?: return
        WXPlatform.launchMiniProgram(tempP.orgAppId, tempP.path)
    }

}
