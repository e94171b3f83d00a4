/*
 * Data-binding activity base: subclasses must supply initView, createObserver does nothing by
 * default, and loading calls go to LoadingDialog with this activity and the message.
 */
package com.quaravex.plaxtvnew.app.base

import android.os.Bundle
import app.ui.list.LoadingDialog
import viewmodel.AppBaseViewModel
import com.quaravex.libbase.base.activity.BaseVmDbActivity
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<VM : AppBaseViewModel,DB : ViewDataBinding> : BaseVmDbActivity<VM,DB>()  {
    abstract override fun initView(savedInstanceState: Bundle?)
    override fun createObserver() {
    }
    override fun dismissLoading() {
        LoadingDialog.dismissLoading(this) }

    override fun showLoading(message: String) {
        LoadingDialog.showLoading(this , message) }
}
