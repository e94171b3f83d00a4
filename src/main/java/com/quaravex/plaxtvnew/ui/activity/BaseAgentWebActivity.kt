/*
 * Hosts an AgentWeb page in an activity. After the base class builds the layout, initViewBinding
 * calls beforeInit. By default beforeInit touches mAgentWeb, so the lazy builder puts AgentWeb
 * into getAgentWebParent and loads getUrl. Subclasses choose the parent, address, indicator,
 * clients and UI controller through the open getters, and receive page titles through setTitle.
 * onResume, onPause and onDestroy are forwarded to AgentWeb only once it has been built.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.WebViewClient
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import viewmodel.AppBaseViewModel

/**
 * 承载 AgentWeb 的 Activity：布局创建后在 beforeInit 中把 AgentWeb 放进 getAgentWebParent() 并加载 getUrl()，
 * 网页标题通过 setTitle 回调给子类。
 */
abstract class BaseAgentWebActivity<VM : AppBaseViewModel, VB : ViewBinding> : BaseActivity1<VM, VB>() {

    private var savedState: Bundle? = null

    /**
     * Kept as a Lazy rather than only a delegate, so the lifecycle methods can check isInitialized
     * without building AgentWeb as a side effect. getAgentWebParent must return a view that
     * already exists when this first runs.
     */
    private val agentWebLazy = lazy {
        AgentWeb.with(this)
            .setAgentWebParent(
                getAgentWebParent(),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
            .setWebViewClient(getWebViewClient())
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    setTitle(view, title)
                }
            })
            .setAgentWebUIController(getAgentWebUIController())
            .createAgentWeb()
            .ready()
            .go(getUrl())
    }

    val mAgentWeb: AgentWeb by agentWebLazy

    /** AgentWeb 的父布局 */
    abstract fun getAgentWebParent(): ViewGroup

    /** 要加载的地址 */
    open fun getUrl(): String? = null

    /** 进度条颜色 */
    open fun getIndicatorColor(): Int = -1

    /** 进度条高度（dp） */
    open fun getIndicatorHeight(): Int = 2

    open fun getWebViewClient(): WebViewClient = WebViewClient()

    open fun getAgentWebUIController(): AgentWebUIControllerImplBase = AgentWebUIControllerImplBase()

    /** 收到网页标题 */
    open fun setTitle(view: WebView?, title: String?) {}

    /** 在 initView 之前调用：创建 AgentWeb 并加载地址 */
    open fun beforeInit(savedInstanceState: Bundle?) {
        mAgentWeb
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate, so the bundle is already set if the base class calls
        // initViewBinding during onCreate.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initViewBinding(): View {
        val root = super.initViewBinding()
        // Runs after super.initViewBinding, so the layout that holds the AgentWeb parent exists
        // before the builder runs.
        beforeInit(savedState)
        return root
    }

    override fun onResume() {
        if (agentWebLazy.isInitialized()) mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        if (agentWebLazy.isInitialized()) mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (agentWebLazy.isInitialized()) mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
