package com.quaravex.libbase.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaravex.libbase.base.typeArgumentOf

/**
 * Fragment base: the view model is created from the first generic type argument; once the view
 * exists initView, createObserver and initData run, and lazyLoadData runs lazyLoadTime() ms after
 * the first resume of each view.
 */
abstract class BaseVmFragment<VM : ViewModel> : Fragment() {

    lateinit var viewModel: VM

    private var isFirst = true

    private val handler = Handler(Looper.getMainLooper())

    private val lazyLoad = Runnable { lazyLoadData() }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Delay in ms from the first resume to lazyLoadData. */
    open fun lazyLoadTime(): Long = 300

    /** Called on every resume; isFirst is true on the first resume of the current view. */
    open fun onLazyInit(isFirst: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        viewModel = ViewModelProvider(this)[typeArgumentOf<VM>(this, ViewModel::class.java)]
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        val first = isFirst
        onLazyInit(first)
        if (first) {
            isFirst = false
            handler.postDelayed(lazyLoad, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }
}
