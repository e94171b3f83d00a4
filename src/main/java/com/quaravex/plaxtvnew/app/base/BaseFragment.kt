/*
 * Data-binding fragment base: initData, createObserver and lazyLoadData are empty defaults,
 * loading is routed to LoadingDialog's fragment methods, and the keyboard is hidden whenever the
 * fragment pauses.
 */
package com.quaravex.plaxtvnew.app.base

import android.os.Bundle
import app.ui.list.LoadingDialog
import app.util.ViewUtils
import viewmodel.AppBaseViewModel
import com.quaravex.libbase.base.fragment.BaseVmDbFragment
import com.quaravex.plaxtvnew.app.weight.loading.Loading
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<VM : AppBaseViewModel,DB : ViewDataBinding> : BaseVmDbFragment<VM,DB>() {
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
     * The overlay is built once from the fragment's current view and then reused. Before
     * onCreateView, or after onDestroyView, that view is null, and the null is what
     * Loading.android receives.
     */
    open fun getOrCreateLoading(): Loading = loading ?: Loading.android(view).also { loading = it }

    override fun lazyLoadTime(): Long {
        return 300
    }
    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(activity)
    }
}
