/*
 * View-binding dialog fragment base in which initData, lazyLoadData and createObserver do nothing
 * unless overridden. Loading goes through LoadingDialog's fragment methods. Every dialog gets a
 * no-title style with dialogStyle, a shared window animation, and a hidden keyboard on pause.
 */
package com.quaravex.plaxtvnew.app.base

import android.app.Dialog
import android.os.Bundle
import app.ui.list.LoadingDialog
import app.util.ViewUtils
import viewmodel.AppBaseViewModel
import androidx.viewbinding.ViewBinding
import com.quaravex.libbase.base.fragment.BaseVmVbDialogFragment
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.weight.loading.Loading

abstract class BaseDialogFragment<VM : AppBaseViewModel,VB : ViewBinding> : BaseVmVbDialogFragment<VM,VB>() {
    abstract override fun initView(savedInstanceState: Bundle?)
    override fun createObserver() {
    }
    override fun initData() {
    }
    override fun lazyLoadData() {
    }
    override fun dismissLoading() {
        LoadingDialog.dismissFragmentLoading(this) }

    override fun showLoading(message: String) {
        LoadingDialog.showFragmentLoading(this , message) }
    var loading: Loading? = null

    /**
     * Creates the overlay from the fragment's current view on the first call and caches it. Before
     * onCreateView, or after onDestroyView, that view is null, and the null is passed to
     * Loading.android.
     */
    open fun getOrCreateLoading(): Loading = loading ?: Loading.android(view).also { loading = it }

    override fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * setStyle must run here, before onCreateDialog builds the dialog; otherwise the no-title
     * style and the dialogStyle theme are not applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,AppResources.Style.dialogStyle)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The safe calls leave the dialog unchanged if it has no window or attributes yet.
        dialog.window?.attributes?.windowAnimations = AppResources.Style.dialogAnimation
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard through the host activity, which is null once the fragment is
        // detached.
        ViewUtils.hideKeyboard(activity)
    }
}
