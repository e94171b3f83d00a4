/*
 * Shows a home screen made of an auto-rotating banner, a muted top video and a two-column, paged
 * grid of moments that can be narrowed by tab and gender category. initView wires up the banner,
 * player, grid, refresh layout and tabs, and lazyLoadData asks for the first moment page and the
 * artist home data. Results come back through the LiveData observers registered in createObserver.
 * The `moments` list is shared between the adapter and onMomentResponse. `page` is advanced by
 * loadNextPage, reset by refreshFirstPage and rolled back when a response fails. Picking a tab or
 * a filter resets paging and reloads page 0 for the current momentType.
 */
package com.quaravex.plaxtvnew.ui.fragment.home

import app.click.navigateForceNew
import app.click.findNavController2
import app.ui.adapter.BannerAdapter
import app.ui.adapter.BannerViewHolder
import app.ui.adapter.MomentAdapter
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import videocache.VideoCacheManager
import app.click.ClickTrigger.clickWithTrigger
import app.click.navigate
import com.google.android.material.tabs.TabLayout
import com.quaravex.libbase.util.GsonUtils
import channel.receiveEvent
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.data.model.bean.BannerBean
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.databinding.FragmentHomeBinding
import com.quaravex.plaxtvnew.databinding.TabHomeViewBinding
import com.quaravex.plaxtvnew.ui.view.MiniVideoController
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import com.zhpan.bannerview.BannerViewPager
import app.deeplink.DeepLinkRouter
import app.common.LogSwitch
import app.util.ViewUtils.dpToPx
import app.util.ViewUtils.getAppString
import app.util.ViewUtils.getColorRes
import com.scwang.smart.refresh.layout.api.RefreshLayout
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeFragment : BaseFragment1<ArtistViewModel, FragmentHomeBinding>() {
    /**
     * Decides whether onResume restarts the top video and onPause pauses it. The controller's play
     * toggle writes it, and it is cleared when playback completes, so a finished video is not
     * restarted on return.
     */
    private var autoPlay = true
    companion object{
        /**
         * These values are sent as momentType in moment requests, and onTabSelected maps tab
         * positions 0, 1 and 2 to them in that order.
         */
        val TYPE_RECOMMEND = 1  //1推荐 2最新/新人 3关注
        val TYPE_NEW = 2
        val TYPE_FOLLOW = 3

    }

    private var miniVideoController: MiniVideoController? = null
    private var momentAdapter: MomentAdapter? = null
    /**
     * The same list instance is given to MomentAdapter. onMomentResponse clears it and appends to
     * it in place, then notifies the adapter.
     */
    private val moments = mutableListOf<MomentBean>()
    /**
     * Index of the most recently requested moment page, where 0 is the first page.
     */
    private var page = 0

    /** 当前展示的动态类型，默认推荐 */
    private var momentType = TYPE_RECOMMEND
    /**
     * Assigned in initView, and every use goes through a safe call, so anything that runs before
     * the assignment does nothing.
     */
    var momentViewModel: MomentViewModel? = null
    private lateinit var mViewPager: BannerViewPager<BannerBean, BannerViewHolder>




    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Collect changes only affect the follow feed, so this event is ignored while another tab
        // is showing.
        receiveEvent<Pair<Int, Boolean>>("EVENT_ARTIST_COLLECT_UPDATE") {
            if (momentType == TYPE_FOLLOW) {
                refreshFirstPage()
            }
        }
        receiveEvent<MomentBean>("EVENT_MOMENT_LIKE") { moment ->
            val index = moments.indexOfFirst { it.id == moment.id }
            if (index != -1) {
                val item = moments[index]
                item.isLike = moment.isLike
                item.likeCount = moment.likeCount
                momentAdapter?.notifyItemChanged(index)
            }
        }

        with(viewModel) {
            banners.observe(viewLifecycleOwner) { bannerList ->
                if (!bannerList.isNullOrEmpty()) {
                    // A null or empty banner list is skipped, so the pager keeps the pages it
                    // already shows.
                    mViewPager.refreshData(bannerList)
                }
            }
            topVideo.observe(viewLifecycleOwner) { url ->
                if (url != null) {
                    // The relative path from the view model is appended to the CDN base and routed
                    // through the video cache proxy, and playback starts muted.
                    binding.player.setUrl(
                        VideoCacheManager.getInstance().getProxyUrl("https://cdn.example/$url"),
                    )

                    binding.player.setMute(true)
                    binding.player.start()
                }
            }

            momentViewModel?.momentListLiveData?.observe(viewLifecycleOwner, Observer<MomentListResponse?> { response ->
                getOrCreateLoading().end()
                if (response != null) {
                    onMomentResponse(response)
                } else {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A null response counts as a failure, and page is rolled back so the next
                    // load-more retries the same page. For example, if the load for page 2 fails,
                    // page drops back to 1, and the next load-more asks for page 2 again.
                    if (page > 0) page--
                    getOrCreateLoading().renderReload {
                        refreshFirstPage()
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        momentViewModel = ViewModelProvider(this)[MomentViewModel::class.java]

        mViewPager = binding.root.findViewById(R.id.banner)
        mViewPager.setAdapter(BannerAdapter())
        mViewPager.setLifecycleRegistry(lifecycle)
        // Pages slide over one second and advance every 20 seconds. A click reads the banner at
        // the clicked position and passes it to DeepLinkRouter.
        mViewPager.setScrollDuration(1_000)
            .setInterval(20_000)
            .setOnPageClickListener { position ->
                val bannerBean = binding.banner.data[position] as BannerBean
                DeepLinkRouter.handleBanner(this, bannerBean)
            }


        initVideoPlayer()
        initRecyclerView()
        initRefreshLayout()
        initTabs()
        binding.llGenderFilter.clickWithTrigger {
            showFilterPopup(it)
        }
        binding.ivSearch.clickWithTrigger {
            navigate(findNavController2(this), R.id.searchFragment)
        }
        viewModel.getCategoryDatas()

        momentViewModel?.restoreCachedMomentList()

    }

    override fun lazyLoadData() {
        // Requests the first page with isFirst = true; later reloads go through refreshFirstPage
        // with false.
        momentViewModel?.getMomentList(isFirst = true)

        viewModel.getArtistHomeData(
            isRefresh = true,
            isFirst = true,
            isHomeLoad = true,
            loadList = false
        )
    }

    override fun onLazyInit(isFirst: Boolean) {
        super.onLazyInit(isFirst)

        LogSwitch.log("onResume isFirst:$isFirst", HomeFragment::class.java.simpleName)

    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the player while the binding still exists, before super tears the view down.
        binding.player.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
       if (autoPlay){
           binding.player.pause()
       }

    }

    override fun onResume() {
        super.onResume()
        if (autoPlay){
            binding.player.resume()
        }
    }

    fun initTabs() {
        // The order of these labels must match the position mapping in onTabSelected.
        val tabs = listOf("推荐", "新人", "关注")

        binding.tvGender.setTextSize(15f)
        tabs.forEachIndexed { index, tabText ->
            val tab = binding.tabLayout.newTab();
            val tabBinding = TabHomeViewBinding.inflate(LayoutInflater.from(context))
            tabBinding.title.text = tabText
            tabBinding.bg.visibility = View.GONE
            tabBinding.statusIcon.visibility = View.GONE
            tabBinding.title.textSize = 15f
            // The selection listener is added only after the tabs exist, so it does not fire for
            // the first tab that TabLayout selects automatically. Its larger size is therefore set
            // here by hand.
            if (index == 0) {
                tabBinding.title.textSize = 18f
            }
            if (index == 3) {
                tabBinding.statusIcon.visibility = View.VISIBLE
            }
            tab.customView = tabBinding.root
            binding.tabLayout.addTab(tab)


        }


        // The selected title grows to 18sp in the accent colour and an unselected one returns to
        // 15sp. Each type switch scrolls to the top and reloads page 0.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.title)?.apply {
                    setTextSize(18f)
                    setTextColor(getColorRes(R.color.orangey_yellow))
                }
                when (tab?.position) {
                    0 -> {
                        selectMomentType(TYPE_RECOMMEND)
                    }

                    1 -> {
                        selectMomentType(TYPE_NEW)
                    }

                    2 -> {
                        selectMomentType(TYPE_FOLLOW)
                    }

                    3 -> {
                        showFilterPopup()

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.title)?.apply {
                    setTextSize(15f)
                    setTextColor(getColorRes(R.color.tab_text_unselected))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }



    private fun initRecyclerView() {
        // The outer 2.5dp vertical padding adds to each item's own 2.5dp top and bottom offset
        // from MomentItemDecoration.
        binding.recyclerView.setPadding(0, dpToPx(2.5f), 0, dpToPx(2.5f))
        binding.recyclerView.addItemDecoration(MomentItemDecoration())

        // A click serialises the moment to JSON under "momentData" and always opens a fresh detail
        // destination. The like toggle sends either a like or a dislike request by id.
        momentAdapter = MomentAdapter(moments) { moment ->
            navigateForceNew(findNavController2(this), R.id.momentDetailsFragment, Bundle().apply {
                putString("momentData", GsonUtils.INSTANCE.toJsonString(moment))
            })

        }.apply {
            setOnLikeListener { momentBean, isLiking ->
                if (isLiking) {
                    momentViewModel?.likeMoment(momentBean.id)
                } else {
                    momentViewModel?.disLikeRes(momentBean.id)
                }

            }

        }

        // Two columns, which matches the even/odd column split in MomentItemDecoration.
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = momentAdapter
        // With no item animator, the single-cell updates from like events redraw in place without
        // a change animation.
        binding.recyclerView.itemAnimator = null
    }


    private fun initVideoPlayer() {
        context?.let {
            miniVideoController = MiniVideoController(it).apply {
                // Records the user's play or pause choice so that onPause and onResume respect it.
                onTogglePlayListener = { playing -> autoPlay = playing }
            }
            binding.player.setVideoController(miniVideoController)
            miniVideoController?.updateMuteIcon(true)
        }

        // The player is muted and started even when no context is available for the controller.
        binding.player.setMute(true)
        binding.player.start()
        binding.player.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                // On completion, auto-play is switched off and the player is prepared again, so
                // onResume will not restart it.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    autoPlay = false
                    binding.player.prepare()
                }
            }
        })
    }

    private fun loadNextPage() {
        // Pre-increment: the first page is page 0, so the first load-more asks for page 1.
        val targetPage = ++page
        // Requests the next page for the current type. A failure is rolled back by the null branch
        // of the list observer.
        momentViewModel?.getMoreMomentList(targetPage, false, momentType)

    }

    /**
     * Even adapter positions are treated as the left column and odd ones as the right. Inner edges
     * get 2.5dp each, so the 5dp gap between columns equals the 5dp outer margins. For example,
     * position 3 gives 3 % 2 = 1: a right-column item with 2.5dp on its left and 5dp on its right.
     * A view without a position (-1) gives -1 % 2 = -1, so it is also treated as right-column.
     */
    class MomentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val topBottom = dpToPx(2.5f) // 上下间距 2.5dp

            outRect.top = topBottom
            outRect.bottom = topBottom

            // 水平间距：左右两列错开
            // 左列：左边5dp，右边2.5dp
            // 右列：左边2.5dp，右边5dp
            if (position % 2 == 0) {
                // 左列项目
                outRect.left = dpToPx(5f)
                outRect.right = dpToPx(2.5f)
            } else {
                // 右列项目
                outRect.left = dpToPx(2.5f)
                outRect.right = dpToPx(5f)
            }
        }
    }

    /**
     * When isMore is false the response is a first page, so it replaces the list; otherwise its
     * items are appended.
     */
    private fun onMomentResponse(data: MomentListResponse) {
        if (!data.isMore) {
            moments.clear()
        }

        data.list.forEach {
            it.changeImgs()
            moments.add(it)
        }
        // Load-more stays on only while fewer items than total are held and pager is positive. For
        // example, with total 45, holding 40 with pager 3 keeps it enabled, while reaching 45
        // marks no more data.
        if (moments.size != data.total && data.pager > 0) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // The empty view shows only when a first-page response is empty; an empty later page keeps
        // the existing grid.
        if (!data.isMore && data.list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }

        // A full refresh is used because the list may have been cleared as well as appended to.
        momentAdapter?.notifyDataSetChanged()

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshFirstPage()
            }
        })
    }

     /**
     * 组装筛选数据源，并展示弹窗。
     */
    private fun showFilterPopup(anchor: View? = null) {

        // "All" comes first with an empty value, followed by gender values "0" and "1" with icons.
        // The first entry is the preselected item when no filter has been chosen yet.
        val filterList = mutableListOf<CategoryData>().apply {
            add(CategoryData(getAppString(R.string.filter_all), ""))
            add(
                CategoryData(getAppString(R.string.gender_value_0), "0").apply {
                    iconRes = R.drawable.ic_gender_value_0
                }
            )
            add(
                CategoryData(getAppString(R.string.gender_value_1), "1").apply {
                    iconRes = R.drawable.ic_gender_value_1
                }
            )
        }



        // A null anchor shows nothing; the filter entry passes its own view as the anchor.
        anchor?.let {
            // The filter entry stays highlighted while the popup is open and is reset by the
            // dismiss listener.
            setFilterSelected(true)
            FilterPopWindow(
                requireContext(),
                filterList.toList(),
                selectData = viewModel.selectedFilter ?: filterList.first(),
                contentType = 1
            ).apply {
                setOnItemSelectedListener(object : FilterPopWindow.OnPopItemSelectedListener {
                    override fun popItemSelected(category: CategoryData?) {


                        // The choice is stored on viewModel so the next popup preselects it, and
                        // on momentViewModel before the page-0 reload.
                        viewModel.selectedFilter = category
                        momentViewModel?.category = category
                        scrollToTop()
                        refreshFirstPage()
                    }
                })
                setOnDismissListener {
                    setFilterSelected(false)
                }
                showAsDropDown(it)
            }
        }
    }

     /**
     * 更新筛选入口的 UI 状态（文字与状态图标）。
     */
    fun setFilterSelected(selected: Boolean) {
        binding.tvGender.isSelected = selected
        binding.filterStatusIcon.isSelected = selected
    }

     /**
     * 重新加载第一页数据。
     */
    private fun refreshFirstPage() {
        // Resetting page makes the next load-more ask for page 1 of the current type.
        page = 0
        momentViewModel?.getMomentList(false, momentType)
    }


    private fun scrollToTop() {
        // Scrolls only when there are items to scroll to.
        if ((momentAdapter?.itemCount ?: 0) > 0) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Because animationOnly is true, this only plays the header animation for 100ms without
        // calling onRefresh. The actual request comes from refreshFirstPage.
        binding.refreshLayout.autoRefresh(0, 100, 1f, true)
    }

    private fun selectMomentType(type: Int) {
        // The type is stored before the reload, so refreshFirstPage requests the new type.
        momentType = type
        scrollToTop()
        refreshFirstPage()
    }
}
