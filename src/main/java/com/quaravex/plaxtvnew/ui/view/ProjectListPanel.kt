/*
 * Shows a paged, pull-to-refresh list of recruitment projects from RecruitmentViewModel and opens
 * a project's detail screen with a shared-element transition when an item is tapped. initialize
 * must run first: it stores the host, the external SmartRefreshLayout and the collect-page flag,
 * then wires the adapter and the LiveData observer. Refresh and load-more gestures go to
 * refreshData and loadMore. Responses come back through the observer into onDataLoaded, which
 * rebuilds or extends the shared recruitments list. The host must forward onResume so that updates
 * which arrived while it was not resumed get drawn.
 */
package com.quaravex.plaxtvnew.ui.view

import app.click.navigateWithExtras
import app.click.findNavController2
import app.ui.adapter.ProjectAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.FragmentNavigator
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentBean
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentListResponse
import com.quaravex.plaxtvnew.databinding.LayoutProjectListPanelBinding
import com.quaravex.plaxtvnew.viewmodel.RecruitmentViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import xyz.doikki.videoplayer.util.L


class ProjectListPanel : FrameLayout {

    private val binding: LayoutProjectListPanelBinding
    private var adapter: ProjectAdapter? = null
    private var viewModel: RecruitmentViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The same list instance is handed to ProjectAdapter, so changing it here changes what the
     * adapter shows once it is notified.
     */
    private val recruitments = mutableListOf<RecruitmentBean>()
    /**
     * Overwritten by each response's pageNum, so loadMore asks for the page after the last one
     * received; e.g. a response with pageNum 2 makes the next load-more request page 3.
     */
    private var pageNum = 1
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set when data arrived while the host fragment was not resumed; consumed by onResume.
     */
    private var needsRefresh = false
    private var collectPage = false

    constructor(context: Context) : super(context) {
        binding = LayoutProjectListPanelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutProjectListPanelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutProjectListPanelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * lifecycleOwner must be a Fragment, and for the observer a BaseFragment1, because it is cast
     * to both types later. isCollectPage switches refresh and load-more to the collect-list
     * requests.
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner,
        storeOwner: ViewModelStoreOwner,
        refreshView: SmartRefreshLayout,
        isCollectPage: Boolean = false
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.refreshLayout = refreshView
        this.collectPage = isCollectPage
        viewModel = ViewModelProvider(storeOwner)[RecruitmentViewModel::class.java]
        setupAdapter()
        observeRecruitments()
    }

    private fun setupAdapter() {
        refreshLayout?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMore()
                }
            })
            setEnableAutoLoadMore(true)
        }

        adapter = ProjectAdapter(recruitments) { project, view ->
            val extras = FragmentNavigator.Extras.Builder()
                .addSharedElement(view, "projectCoverTransition")
                .build()
            val fragment = lifecycleOwner as Fragment

            // The detail screen receives the id and the whole project serialized as JSON, and the
            // tapped view is shared under the name projectCoverTransition.
            navigateWithExtras(findNavController2(fragment), AppResources.Id.projectDetailFragment,Bundle().apply {
                putInt("projectId", project.projectId)
                putString("projectData",GsonUtils.INSTANCE.toJsonString(project))
            },extras)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun observeRecruitments() {
        lifecycleOwner?.let { owner ->
            viewModel?.recruitmentListLiveData?.observe(owner, Observer {
                (lifecycleOwner as BaseFragment1<*, *>).getOrCreateLoading()
                    .end()
                // Every emission first ends the loading indicator; a null value is treated as a
                // failed load and shows a reload action that starts again from the first page.
                it?.let { onDataLoaded(it) } ?: (lifecycleOwner as BaseFragment1<*, *>).getOrCreateLoading()
                    .renderReload {
                        refreshData()
                    }

            })
        }
    }

    private fun onDataLoaded(data: RecruitmentListResponse) {
        pageNum = data.pageNum

        if (!data.isMore) { // 仅在刷新时清空
            recruitments.clear()
        }
        // Both finish calls run on every response, so whichever gesture started the request is
        // stopped.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        recruitments.addAll(data.list)
        // A pager of zero or less disables load-more and marks the list as fully loaded; any
        // positive value enables it again.
        if (data.pager <= 0) {
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.setEnableLoadMore(true)
        }

        // The empty view appears only for a first-page response with no items; an empty load-more
        // page keeps the existing list visible.
        if (!data.isMore && data.list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }

        // Redraw right away when the fragment is resumed or the response has isLocolal set;
        // otherwise defer it to onResume.
        if ((lifecycleOwner as Fragment).isResumed || data.isLocolal) {
            adapter?.notifyDataSetChanged()
        } else {
            needsRefresh = true
        }
    }

    private fun refreshData() {
        // Reset so that a loadMore right after a refresh asks for page 1 even before a response
        // has overwritten pageNum.
        pageNum = 0
        if (collectPage){
            viewModel?.refreshRecruitmentList()
        }else {
            viewModel?.loadFirstPage()
        }
    }

    private fun loadMore() {
        pageNum++
        if (collectPage){
            viewModel?.getMoreProjectCollectList(pageNum)
        }else {
            viewModel?.getMoreRecruitmentList(pageNum)
        }
    }

    /**
     * Must be called from the host's onResume; the deferred redraw is posted 500 ms later on the
     * root view, and the flag is cleared at once so it runs only once.
     */
    fun onResume() {
        L.d( "===============onResume  $needsRefresh")
        if (needsRefresh) {
            binding.root.postDelayed({adapter?.notifyDataSetChanged()},500)
            needsRefresh = false
        }
    }
}
