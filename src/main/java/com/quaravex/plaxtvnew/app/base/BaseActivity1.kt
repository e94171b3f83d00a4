/*
 * View-binding activity base that keeps an empty createObserver and routes showLoading and
 * dismissLoading through LoadingDialog. It also offers a second, inline loading overlay, which is
 * created only when first requested.
 */
package com.quaravex.plaxtvnew.app.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ui.list.LoadingDialog
import viewmodel.AppBaseViewModel
import androidx.viewbinding.ViewBinding
import com.quaravex.libbase.base.activity.BaseVmVbActivity
import com.quaravex.plaxtvnew.app.weight.loading.Loading

abstract class BaseActivity1<VM : AppBaseViewModel,VB : ViewBinding> : BaseVmVbActivity<VM,VB>()  {
    abstract override fun initView(savedInstanceState: Bundle?)
    override fun createObserver() {
    }
    override fun dismissLoading() {
        LoadingDialog.dismissLoading(this) }
    var loading: Loading? = null

    /**
     * On the first call, builds the overlay inside the window's content view and caches it in
     * loading, so later calls return the same object. The cast throws ClassCastException if the
     * content view is not a FrameLayout.
     */
    open fun loading(): Loading {
        if (loading == null) {
            loading = window.decorView.findViewById<View>(android.R.id.content).let { contentView ->
                Loading.android(contentView as FrameLayout) }
        }
        return loading!!
    }

    override fun showLoading(message: String) {
        LoadingDialog.showLoading(this , message) }
}
