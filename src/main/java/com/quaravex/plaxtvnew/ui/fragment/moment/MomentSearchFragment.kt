/*
 * Runs a search screen for moments: the toolbar's submit actions call search, which saves the
 * keyword to a most-recent-first history persisted through CacheUtil and requests the first page
 * from MomentViewModel. Results arrive through viewModel.searchList and are merged into moments,
 * the list shown by the two-column grid. Pull-to-refresh and load-more reuse the current keyword
 * and move the page counter. Three panels (history, results, empty) are switched by visibility,
 * and initView must run first because it registers the listeners and the observer that the other
 * methods depend on.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import app.click.navigateForceNew
import app.click.findNavController2
import app.ui.adapter.MomentAdapter
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.databinding.FragmentMomentSearchBinding
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import com.quaravex.plaxtvnew.app.util.CacheUtil
import app.util.ViewUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * moments is given to MomentAdapter as the same list instance, so adding to or clearing it changes
 * the grid once notifyDataSetChanged is called.
 */
class MomentSearchFragment : BaseFragment1<MomentViewModel, FragmentMomentSearchBinding>() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null but holds no values.
         */
        fun newInstance() =
            MomentSearchFragment().apply {
                arguments = Bundle()
            }
    }

    // 适配器
    private var momentAdapter: MomentAdapter? = null

    /**
     * Created in loadHistory over the history list instance itself, so history must be changed in
     * place rather than reassigned.
     */
    private var historyAdapter: HistoryAdapter? = null

    // 当前页
    private var page = 0

    // 列表
    val moments: MutableList<MomentBean> = mutableListOf()

    /**
     * Most recent entry first; search keeps it to at most 8 entries, and HistoryAdapter shows at
     * most 8.
     */
    var history: MutableList<String> = mutableListOf()

    // 搜索词
    var keyword: String = ""

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // The page number is raised before the request, so the first load-more after loadFirstPage
        // asks for page 1.
        page++
        // 获取列表
        viewModel.getMoreMomentList(page, false, 0, 0, keyword, true)
    }

    /**
     * 监听列表
     */
    private fun observeMoments() {
        // 列表
        viewModel.searchList.observe(viewLifecycleOwner) { data: MomentListResponse? ->
            // 加载--结束加载
            getOrCreateLoading().end()
            // A null response is treated as a failure and offers a reload that restarts from page
            // 0.
            if (data != null) {
                // 渲染列表
                renderMoments(data)
            } else {
                // On failure both indicators are stopped, and the page counter is stepped back so
                // the next load-more asks for the same page again, e.g. a failed request for page
                // 2 leaves page at 1.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (page > 0) page--
                // 重试--加载
                getOrCreateLoading().renderReload {
                    // 获取列表
                    loadFirstPage()
                }
            }
        }
    }

    /**
     * 获取第一页
     */
    private fun loadFirstPage() {
        // 第一页
        page = 0
        // 获取列表
        viewModel.getMomentList(false, 0, 0, keyword, true)
    }

    /**
     * 设置刷新
     */
    private fun setupRefresh() {
        // One listener serves both gestures: a refresh restarts at page 0 and a load-more moves on
        // by one page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多
                loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 获取第一页
                loadFirstPage()
            }
        })
    }

    /**
     * 搜索
     */
    fun search(data: String, isadd: Boolean) {
        // 搜索词
        keyword = data.trim()
        // 加载--开始加载
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        // Resets paging like loadFirstPage, but this path also starts the loading indicator.
        page = 0
        // 获取列表
        viewModel.getMomentList(false, 0, 0, keyword, true)
        // 是否添加
        if (isadd) {
            // Removing before inserting at 0 moves a repeated keyword to the front without
            // duplicating it, e.g. [a, b, c] searched for b becomes [b, a, c].
            history.remove(keyword)
            history.add(0, keyword)
            // 最多保留8条
            if (history.size > 8) {
                // Trims the list to 8 entries: with 9 entries, only index 8 is removed.
                history.subList(8, history.size).clear()
            }
            // List.toString gives "[b, a, c]", so after the brackets are cut "b, a, c" is stored;
            // loadHistory splits this on commas and trims off the spaces.
            var str = history.toString()
            // 去掉首尾的方括号
            if (str.length >= 2) {
                str = str.substring(1, str.length - 1)
            }
            // 设置值
            CacheUtil.put("KEY_SEARCH_HISTORY", str)
        }
    }

    /**
     * 展示--无数据面板
     */
    fun showEmptyPanel() {
        // 设置历史--GONE
        binding.flHistory.visibility = View.GONE
        // 设置内容--GONE
        binding.refreshLayout.visibility = View.GONE
        // 设置空--Visibility
        binding.emptyRoot.visibility = View.VISIBLE
    }

    /**
     * 展示--历史
     */
    fun showHistoryPanel() {
        // 设置历史--VISIBLE
        binding.flHistory.visibility = View.VISIBLE
        // 设置内容--GONE
        binding.refreshLayout.visibility = View.GONE
        // 设置空--Visibility
        binding.emptyRoot.visibility = View.GONE
    }

    /**
     * 展示--结果
     */
    fun showResultPanel() {
        // 设置历史--GONE
        binding.flHistory.visibility = View.GONE
        // 设置内容--VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        // 设置空--Visibility
        binding.emptyRoot.visibility = View.GONE
    }

    /**
     * Sets up the toolbar, history, grid, refresh listener and searchList observer, in that order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        loadHistory()
        setupRecyclerView()
        // 刷新&&加载
        setupRefresh()
        // 列表
        observeMoments()
    }

    fun onRetry() {
    }

    /**
     * 加载历史
     */
    fun loadHistory() {
        // Reads back the comma-joined string written by search, or the empty string written by the
        // delete-history button.
        val str: String? = CacheUtil.getString("KEY_SEARCH_HISTORY")
        history.clear()
        if (!TextUtils.isEmpty(str)) {
            // Trailing empty parts are dropped, and each remaining part is trimmed and skipped if
            // blank, e.g. "b, a, c" gives b, a, c.
            val arr: Array<String> =
                str!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.isNotEmpty()) {
                for (s: String in arr) {
                    if (!TextUtils.isEmpty(s.trim())) {
                        // 添加数据
                        history.add(s.trim())
                    }
                }
            }
        }
        // 适配器
        historyAdapter = HistoryAdapter(history)
        // 绑定数据
        binding.rvHistoryList.setAdapter(historyAdapter)
        // FlexboxLayoutManager
        val layoutManager: FlexboxLayoutManager =
            object : FlexboxLayoutManager(requireContext()) {
                // Vertical scrolling is reported as allowed whatever the flex settings, so wrapped
                // history chips can scroll.
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        // 方向--横向
        layoutManager.setFlexDirection(FlexDirection.ROW)
        // 主轴为横向--是否允许换行
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        //子 item 靠谁对齐
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        // 绑定布局样式
        binding.rvHistoryList.setLayoutManager(layoutManager)
        // 添加事件
        historyAdapter?.onItemClickListener = { item: String ->
            // 设置搜索词
            binding.toolbar.setSearchText(item)
            // 显示结果--面板
            showResultPanel()
            // 搜索
            search(item, false)
        }
    }

    /**
     * 设置列表
     */
    private fun setupRecyclerView() {
        // This 5dp top and bottom padding adds to the 2.5dp vertical offset from
        // GridItemDecoration at the list's top and bottom edges.
        binding.rvMomentList.setPadding(0, ViewUtils.dpToPx(5f), 0, ViewUtils.dpToPx(5f))
        binding.rvMomentList.addItemDecoration(GridItemDecoration())
        // 适配器
        momentAdapter = MomentAdapter(moments) { moment: MomentBean ->
            // 导航
            val args = Bundle()
            // The tapped moment is passed to the detail destination as JSON under "momentData".
            args.putString("momentData", GsonUtils.INSTANCE.toJsonString(moment))
            navigateForceNew(
                findNavController2(this),
                R.id.momentDetailFragment,
                args,
            )
        }
        // 网格
        val layoutManager = GridLayoutManager(context, 2)
        // 绑定布局样式
        binding.rvMomentList.layoutManager = layoutManager
        // 绑定数据
        binding.rvMomentList.adapter = momentAdapter
        // Without an item animator, full-list refreshes redraw without change animations.
        binding.rvMomentList.itemAnimator = null
    }

    /**
     * 渲染列表
     */
    private fun renderMoments(data: MomentListResponse) {
        // A response whose isMore is false replaces the list and one whose isMore is true appends
        // to it. Only such a replacing response with an empty list switches to the empty panel.
        if (!data.isMore) {
            // 清除列表
            moments.clear()
        }
        // 添加列表
        for (momentBean in data.list) {
            // img-list
            momentBean.changeImgs()
            // 添加
            moments.add(momentBean)
        }
        // 判断是否有更多数据
        if (moments.size != data.total && data.pager > 0) {
            // Reached while the loaded count differs from total and pager is positive, e.g. 20 of
            // 45 keeps load-more on. Once all 45 are loaded, load-more is turned off and the
            // no-more-data state is shown.
            binding.refreshLayout.setNoMoreData(false)
            // 允许加载更多
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            // 不允许加载更多
            binding.refreshLayout.setEnableLoadMore(false)
            // 没有更多---数据
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // 判断是否有数据&&非加载更多
        if (!data.isMore && data.list.isEmpty()) {
            // 无数据--View
            binding.emptyRoot.visibility = View.VISIBLE
            // 无数据--Panel
            showEmptyPanel()
        } else {
            // 无数据--View
            binding.emptyRoot.visibility = View.GONE
        }
        // 更新列表
        momentAdapter?.notifyDataSetChanged()
        // finish--刷新
        binding.refreshLayout.finishRefresh()
        // finish--加载更多
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * 设置工具栏
     */
    private fun setupToolbar() {
        // Back navigates up. Typing only updates keyword without searching, and the delete button
        // clears the results and shows the history panel.
        binding.toolbar.setOnBackClickListener({ view: View? -> findNavController2(this).navigateUp() })
        // 搜索框
        binding.toolbar.addTextAndDeleteBtnListener({ data: String ->
            keyword = data
        }, {
            // 清除列表
            moments.clear()
            // 刷新列表
            momentAdapter?.notifyDataSetChanged()
            // 刷新历史
            historyAdapter?.notifyDataSetChanged()
            // 历史--Panel
            showHistoryPanel()
        })
        // Soft Keyboard
        binding.toolbar.setOnEditorActionListener({ data: String ->
            if (!TextUtils.isEmpty(data)) {
                // Passing true records the keyword in history. The results panel is shown only for
                // non-empty text.
                search(data, true)
                // 结果--Panel
                showResultPanel()
            }
        })
        // 中心搜索
        binding.toolbar.setOnSearchListener({ data: String ->
            if (!TextUtils.isEmpty(data)) {
                // Same handling as the keyboard action: the keyword is recorded and the results
                // panel is shown.
                search(data, true)
                // 结果--Panel
                showResultPanel()
            }
        })
        // 删除历史
        binding.ivDeleteHistory.clickWithTriggerNoAnim {
            // Clears both the in-memory list and the persisted string, so a later loadHistory also
            // finds nothing.
            history.clear()
            // 设置值
            CacheUtil.put("KEY_SEARCH_HISTORY", "")
            // 刷新
            historyAdapter?.notifyDataSetChanged()
        }
    }

    // 历史
    class HistoryAdapter(private val historyList: MutableList<String>) :
        RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
        // 回调接口，支持 Lambda 表达式
        var onItemClickListener: ((String) -> Unit)? = null

        override fun getItemCount(): Int {
            // Shows at most 8 entries, because loadHistory does not cap a longer stored list.
            return if (historyList.size >= 8) 8 else historyList.size
        }

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            // 设置显示内容
            holder.textView.text = historyList[position]
            // 设置点击监听器
            holder.itemView.setOnClickListener {
                // Sends the entry text to the fragment's listener, which searches with isadd false
                // and so leaves the history order unchanged.
                onItemClickListener?.invoke(historyList[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            // 子项布局
            val view = View.inflate(parent.context, R.layout.item_search_history, null)
            // view-holder
            return HistoryViewHolder(view)
        }

        inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per holder, so binding only sets text and the click listener.
             */
            val textView: TextView = itemView.findViewById(R.id.tv_history)
        }
    }

    class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With 2 spans, an even adapter position is taken as the left column. Outer edges get
            // 5dp and inner edges 2.5dp each, so columns are 5dp apart; rows are also 5dp apart
            // from the 2.5dp top and bottom offsets.
            val position = parent.getChildAdapterPosition(view)
            // 上下留间距
            outRect.top = ViewUtils.dpToPx(2.5f)
            outRect.bottom = ViewUtils.dpToPx(2.5f.toFloat())
            // 左右间距
            if (position % 2 == 0) {
                // 左边项：右留间距
                outRect.left = ViewUtils.dpToPx(5f)
                outRect.right = ViewUtils.dpToPx(2.5f)
            } else {
                // 右边项：左留间距
                outRect.left = ViewUtils.dpToPx(2.5f)
                outRect.right = ViewUtils.dpToPx(5f)
            }
        }
    }
}
