/*
 * A panel that shows the collaboration order list from CollaborationOrderViewModel in a
 * RecyclerView, driven by a SmartRefreshLayout and a total-count label that the host screen owns.
 * bind must run first: it stores the owners and views, builds the list and then subscribes to
 * orderListData. Each response replaces or extends the local orders list, which the adapter holds
 * by reference, so the adapter is only told to redraw. Tapping an order opens the approval page
 * with that order's id.
 */
package com.quaravex.plaxtvnew.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.RouteNavigator
import app.ui.adapter.CollaborationOrderAdapter
import app.util.ViewUtils
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrder
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrderListResponse
import com.quaravex.plaxtvnew.databinding.LayoutProjectListPanelBinding
import com.quaravex.plaxtvnew.viewmodel.CollaborationOrderViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CollaborationOrderListPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutProjectListPanelBinding.inflate(LayoutInflater.from(context))
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: CollaborationOrderViewModel? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var totalView: TextView? = null
    private var adapter: CollaborationOrderAdapter? = null
    /**
     * The adapter holds this list by reference, so it is changed in place and followed by a notify
     * call, and never reassigned.
     */
    private val orders = mutableListOf<CollaborationOrder>()

    init {
        addView(binding.root)
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        storeOwner: ViewModelStoreOwner,
        refreshLayout: SmartRefreshLayout,
        totalView: TextView
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.refreshLayout = refreshLayout
        this.totalView = totalView
        viewModel = ViewModelProvider(storeOwner)[CollaborationOrderViewModel::class.java]
        // initList and observeOrders read refreshLayout and lifecycleOwner, so the fields above
        // must be set before these calls.
        initList()
        observeOrders()
    }

    fun observeOrders() {
        val owner = lifecycleOwner ?: return
        viewModel?.orderListData?.observe(owner) { response ->
            handleResponse(response)
        }
    }

    private fun handleResponse(response: CollaborationOrderListResponse?) {
        response ?: return
        // A response with isMore false counts as a first page: earlier items are dropped and the
        // label is rewritten, so a total of 12 gives "共12个项目". Otherwise the new items are
        // appended after the existing ones.
        if (!response.isMore) {
            orders.clear()
            totalView?.text = "共${response.total}个项目"
        }
        orders.addAll(response.list)
        // A pager of zero or less turns load-more off and marks the footer as having no more data;
        // any positive pager turns load-more back on.
        if (response.pager <= 0) {
            refreshLayout?.apply {
                setEnableLoadMore(false)
                finishLoadMoreWithNoMoreData()
            }
        } else {
            refreshLayout?.setEnableLoadMore(true)
        }
        // The empty view shows only when a first page comes back with no items; an empty appended
        // page keeps the existing rows visible.
        if (!response.isMore && response.list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
        adapter?.notifyDataSetChanged()
        // Both finish calls run on every response, so whichever indicator started the request
        // stops.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    fun initList() {
        refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnLoadMoreListener { onRefresh(it) }
            setOnRefreshListener { onLoadMore(it) }
        }
        context?.let { ctx ->
            binding.recyclerView.addItemDecoration(SpaceItemDecoration())
            adapter = CollaborationOrderAdapter(orders) { order ->
                val info = mutableMapOf<String, Any>()
                info["orderId"] = order.id
                RouteNavigator.INSTANCE.openPage(
                    ctx,
                    "page_approval_page",
                    info
                )
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
            binding.recyclerView.adapter = adapter
            // With no item animator, notifyItemChanged in updateOrderStatusIcon rebinds the row
            // without a change animation.
            binding.recyclerView.itemAnimator = null
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel?.getMyProjectOrderList(false)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel?.getMyProjectOrderList(true)
    }

    fun updateOrderStatusIcon(orderId: Int, orderStatusIcon: String) {
        // Every order with a matching id is updated in place, and only its row is rebound; an
        // unknown id changes nothing.
        orders.forEachIndexed { index, item ->
            if (item.id == orderId) {
                item.orderStatusIcon = orderStatusIcon
                adapter?.notifyItemChanged(index)
            }
        }
    }

    private class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets 8dp above and below, so neighbouring items sit 16dp apart.
            outRect.top = ViewUtils.dpToPx(8f)
            outRect.bottom = ViewUtils.dpToPx(8f)
        }
    }
}
