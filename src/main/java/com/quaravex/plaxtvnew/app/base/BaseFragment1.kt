package com.quaravex.plaxtvnew.app.base

import android.annotation.SuppressLint
import android.os.Bundle
import app.common.ArgumentHelper
import app.navigation.ActionTraceManager
import app.ui.list.LoadingDialog
import app.util.ViewUtils
import viewmodel.AppBaseViewModel
import androidx.viewbinding.ViewBinding
import com.quaravex.libbase.base.fragment.BaseVmVbFragment
import com.quaravex.plaxtvnew.app.weight.loading.Loading

/**
 * View-binding fragment base with the same empty defaults, LoadingDialog routing and keyboard
 * hiding on pause as the other bases. On the first lazy init only, it also records an
 * ActionTraceManager point named after the concrete class, tagged with the page name read from the
 * fragment arguments.
 */
abstract class BaseFragment1<VM : AppBaseViewModel,VB : ViewBinding,> : BaseVmVbFragment<VM,VB>() {
    abstract override fun initView(savedInstanceState: Bundle?)
    override fun initData() {
    }
    override fun createObserver() {
    }
    override fun dismissLoading() {
        LoadingDialog.dismissFragmentLoading(this) }

    override fun showLoading(message: String) {
        LoadingDialog.showFragmentLoading(this , message) }
    var loading: Loading? = null

    /**
     * Caches the overlay after the first call. That call passes the fragment's current view, which
     * is null before onCreateView and after onDestroyView.
     */
    open fun getOrCreateLoading(): Loading = loading ?: Loading.android(view).also { loading = it }
    override fun lazyLoadTime(): Long {
        return 300
    }

    /**懒加载onLazyInit */
    @SuppressLint("RestrictedApi")
    override fun onLazyInit(isFirst: Boolean) {
        // Later lazy inits record nothing. The recorded value is whatever
        // ArgumentHelper.getPageName returns for the arguments, or an empty string when there are
        // no arguments or the lookup gives null.
        if (isFirst) {
            ActionTraceManager.makePoint(javaClass.simpleName, argumentValue)
        }
    }
    /**获取fragment传递参数*/
    open val argumentValue: String
        get() = arguments?.let { ArgumentHelper.getPageName(it) } ?: ""

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        // Uses the host activity for the keyboard call; that activity is null once the fragment is
        // detached.
        ViewUtils.hideKeyboard(activity)
    }
}
