/*
 * Shows a paged, searchable list of moments from MomentViewModel, with pull-to-refresh and
 * load-more driven by a refresh layout. initView wires search, the adapter, the refresh listener
 * and the LiveData observer, then calls restoreCachedMomentList; lazyLoadData requests the first
 * page. Every response arrives through the single observer in onResponse, which replaces or
 * appends to the shared moments list that the adapter reads directly. The page and keyword fields
 * carry paging state between refresh, search and load-more.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import app.click.navigate
import app.click.findNavController2
import android.os.Bundle
import app.ui.adapter.ItemSpacingDecoration
import app.ui.adapter.MomentListAdapter
import androidx.core.view.isVisible
import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.databinding.FragmentMomentListBinding
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 瞬间列表页
 */
class MomentListFragment : BaseFragment1<MomentViewModel, FragmentMomentListBinding>() {

    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned;
     * onResponse then calls notifyDataSetChanged.
     */
    private val moments = mutableListOf<MomentBean>()
    private var adapter: MomentListAdapter? = null
    private var page = 0
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        setupSearch()
        setupAdapter()
        setupRefresh()
        observeMoments()
        viewModel.restoreCachedMomentList()
    }

    override fun lazyLoadData() {
        // The loading overlay is shown only when no cached list exists, so cached rows are not
        // covered while the first page loads.
        if (!viewModel.hasCachedMomentList()) {
            getOrCreateLoading().begin()
        }
        viewModel.getMomentList(isFirst = true)
    }

    private fun setupSearch() {
        binding.toolbar.setOnSearchAndEditorActionListener { searchMoments(it) }
    }

    private fun setupAdapter() {
        // Callbacks are positional: three open the detail page, one sends like or dislike by the
        // isLike flag, and the last shares to a mini program.
        adapter = MomentListAdapter(moments,
            { _, bean -> openMomentPage(bean) },
            { _ -> },
            { _, _, _ -> },
            { _, bean -> openMomentPage(bean) },
            { bean, isLike ->
                if (isLike) {
                    viewModel.likeMoment(bean.id)
                } else {
                    viewModel.disLikeRes(bean.id)
                }
            },
            { bean -> openMomentPage(bean) },
            { bean ->
                bean.mediaList?.let { mediaList ->
                    if (mediaList.isNotEmpty() == true) {
                        val path = "artist/artist-news-detail/artist-news-detail?id=${bean.id}"
                        WXPlatform.shareMiniProgram(path, mediaList.first().url, bean.contentText)
                    }
                }
            }
        )
        binding.rvMomentList.adapter = adapter
        binding.rvMomentList.addItemDecoration(ItemSpacingDecoration())
    }

    private fun observeMoments() {
        viewModel.momentListLiveData.observe(viewLifecycleOwner) {
            getOrCreateLoading().end()
            if (it != null) {
                onResponse(it)
            } else {
                // A null value is treated as a failed load; the reload action goes through
                // onRefresh, which resets page to 0.
                getOrCreateLoading().renderReload { onRefresh() }
            }
        }
    }

    private fun onResponse(data: MomentListResponse) {
        // When isMore is false the response is a fresh first page, so old rows are dropped;
        // otherwise rows are appended.
        if (data.isMore.not()) {
            moments.clear()
        }
        data.list.forEach { bean ->
            bean.changeImgs()
            moments.add(bean)
        }
        // Load-more stays on only while loaded count differs from total and pager is positive. For
        // example, total 50, 20 loaded, pager 3 keeps it on; 50 loaded shows no more data.
        if (moments.size != data.total) {
            if (data.pager > 0) {
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // The empty view appears only for a fresh page with no items; an empty appended page keeps
        // existing rows visible.
        val isEmpty = data.isMore.not() && data.list.isEmpty()
        binding.emptyRoot.isVisible = isEmpty
        adapter?.notifyDataSetChanged()
        // Both finish calls run so whichever gesture started the request stops its indicator.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })
    }

    fun openMomentPage(bean: MomentBean) {
        navigate(findNavController2(this),
            R.id.momentDetailFragment,
            Bundle().apply {
                // The bean is passed as a JSON string under "momentData", so the detail screen
                // must parse that key.
                putString("momentData", GsonUtils.INSTANCE.toJsonString(bean))
            }
        )
    }

    private fun onLoadMore() {
        // page rises before the request. After onRefresh sets 0, the next load-more asks for page
        // 1.
        page += 1
        viewModel.getMoreMomentList(pageNum = page, keyword = keyword)
    }

    private fun searchMoments(keyword: String) {
        // The trimmed keyword is kept so later refresh and load-more calls repeat the same search.
        this.keyword = keyword.trim()
        page = 0
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        viewModel.getMomentList(isFirst = false, searchConditon = 1, artistId = 0, keyword = this.keyword)
    }

    private fun onRefresh() {
        page = 0
        // Refresh keeps the current keyword, so a search stays applied.
        viewModel.getMomentList(keyword = keyword)
    }

    companion object {
        fun newInstance(): MomentListFragment {
            val bundle = Bundle()
            val fragment = MomentListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
