/*
 * Gives a DialogFragment the same setup as the view-binding fragment base. onCreateView inflates
 * the ViewBinding type argument through its static three-argument inflate. onViewCreated then
 * creates the view model from the ViewModel type argument and runs initView, createObserver and
 * initData in that order. The first resume of each view posts lazyLoadData after lazyLoadTime()
 * ms; there is no onLazyInit hook.
 */
package com.quaravex.libbase.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quaravex.libbase.base.typeArgumentOf

/**
 * Dialog fragment base with a view model and a view binding, both made from the generic type
 * arguments; the hooks run as in BaseVmFragment.
 */
abstract class BaseVmVbDialogFragment<VM : ViewModel, VB : ViewBinding> : DialogFragment() {

    lateinit var viewModel: VM

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: VB get() = _binding!!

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cls = typeArgumentOf<VB>(this, ViewBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        _binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a recreated view gets its own delayed lazyLoadData.
        isFirst = true
        viewModel = ViewModelProvider(this)[typeArgumentOf<VM>(this, ViewModel::class.java)]
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            handler.postDelayed(lazyLoad, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Drops a lazyLoadData still waiting, so it does not run once the view is gone; _binding
        // is cleared only after super.onDestroyView.
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
        _binding = null
    }
}
