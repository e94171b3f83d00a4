/*
 * Shows the user's collaboration orders. initView binds the filter, the list panel (with its
 * refresh layout and count label) and the search toolbar, then subscribes to FlutterBoost events.
 * lazyLoadData and each search open a loading indicator and request the order list with true, and
 * the orderListData observer closes that indicator. A Flutter "item_refresh" event updates one
 * order's status icon in the panel without reloading the list. The subscription is dropped in
 * onDestroy.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine

import android.os.Bundle
import app.common.LogSwitch
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentCollaborationOrderBinding
import com.quaravex.plaxtvnew.viewmodel.CollaborationOrderViewModel
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover

class CollaborationOrderFragment :
    BaseFragment1<CollaborationOrderViewModel, FragmentCollaborationOrderBinding>() {

    /** FlutterBoost 事件监听移除器 */
    var listenerRemover: ListenerRemover? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.projectFilter.bindOwners(this, this)
        binding.projectListPanel.bind(this, this,binding.refreshLayout,binding.tvProjectCount)
        bindToolbarListeners()

        //注册前段刷新监听
        registerEventListener()
    }
    override fun lazyLoadData() {
        // Ended by the order-list observer in createObserver.
        getOrCreateLoading().begin()
        viewModel.getMyProjectOrderList(true)
        viewModel.getStatusCategory()

    }
    private fun bindToolbarListeners() {
        // The keyword follows raw typing, and performSearch later stores the trimmed text before
        // it reloads.
        binding.toolbar.addTextChangedListener { text -> viewModel.keyword = text }
        binding.toolbar.setOnSearchAndEditorActionListener { text ->performSearch(text)  }
    }

    private fun performSearch(data:String){
        val keyword = data.trim()
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        viewModel.keyword = keyword
        viewModel.getMyProjectOrderList(true)
    }

    override fun createObserver() {
        viewModel.orderListData.observe(viewLifecycleOwner) { response ->
            getOrCreateLoading().end()
        }
    }


    override fun onLazyInit(isFirst: Boolean) {
        super.onLazyInit(isFirst)
        LogSwitch.log("onResume isFirst:$isFirst", javaClass.simpleName)
    }


    /**
     * 注册 FlutterBoost 事件监听，监听 Flutter 发来的 item_refresh 事件
     */
    fun registerEventListener() {
        // Dropping any earlier subscription first keeps repeated calls from stacking handlers that
        // would each update the list.
        listenerRemover?.remove()
        listenerRemover = FlutterBoost.instance().addEventListener("eventToNative") { _, data ->
            handleItemRefresh(data)
        }
    }

    /** 处理 Flutter 事件 */
    private fun handleItemRefresh(data: Map<*, *>) {
        if (data["type"] != "item_refresh") return
        // Events that lack either key are ignored, even when the type matches.
        if (!data.containsKey("orderId") || !data.containsKey("orderStatusIcon")) return

        // A null value casts to null, so with the check below an orderId of 0 or an empty icon URL
        // leaves the list untouched.
        val orderId = data["orderId"] as Int?
        val newIconUrl = data["orderStatusIcon"] as String?

        if (orderId != null && orderId > 0 && !newIconUrl.isNullOrEmpty()) {
            binding.projectListPanel.updateOrderStatusIcon(orderId, newIconUrl)
        }
    }

    override fun onDestroy() {
        // The listener is removed before super so the FlutterBoost instance stops calling into
        // this fragment once it is destroyed.
        listenerRemover?.remove()
        super.onDestroy()
    }
}
