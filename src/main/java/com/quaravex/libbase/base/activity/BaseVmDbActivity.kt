package com.quaravex.libbase.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.quaravex.libbase.base.typeArgumentOf

/**
 * Activity base with a data binding, inflated through the binding class's static inflate and
 * bound to this activity's lifecycle.
 */
abstract class BaseVmDbActivity<VM : ViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var binding: DB

    override fun initViewBinding(): View {
        val cls = typeArgumentOf<DB>(this, ViewDataBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = cls.getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        binding.lifecycleOwner = this
        return binding.root
    }
}
