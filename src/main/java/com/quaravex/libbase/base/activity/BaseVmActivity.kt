package com.quaravex.libbase.base.activity

import network.NetworkState
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaravex.libbase.base.typeArgumentOf

/**
 * Activity base: the view model is created from the first generic type argument, then the layout
 * is set and initView / createObserver run.
 */
abstract class BaseVmActivity<VM : ViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /** The content view, made from the binding by the subclass. */
    abstract fun initViewBinding(): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Draws under the status bar, which turns transparent. */
    open fun isFullScreen(): Boolean = false

    /** Keeps the content clear of the system bars. */
    open fun isFitsSystemWindow(): Boolean = false

    /** Called when the device's connectivity changes. */
    open fun onNetworkStateChanged(netState: NetworkState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(initViewBinding())
        if (isFitsSystemWindow()) {
            (findViewById<ViewGroup>(android.R.id.content).getChildAt(0))?.fitsSystemWindows = true
        }
        mViewModel = ViewModelProvider(this)[typeArgumentOf<VM>(this, ViewModel::class.java)]
        initView(savedInstanceState)
        createObserver()
    }
}
