/*
 * Supplies BaseVmActivity's content view: the ViewBinding type argument is found by reflection and
 * its static inflate(LayoutInflater) is invoked, so mViewBind is set before initView runs.
 */
package com.quaravex.libbase.base.activity

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.quaravex.libbase.base.typeArgumentOf

/**
 * Activity base with a view binding, inflated through the binding class's static inflate.
 */
abstract class BaseVmVbActivity<VM : ViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun initViewBinding(): View {
        // Throws when no type argument on the class chain is a ViewBinding.
        val cls = typeArgumentOf<VB>(this, ViewBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        mViewBind = cls.getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return mViewBind.root
    }
}
