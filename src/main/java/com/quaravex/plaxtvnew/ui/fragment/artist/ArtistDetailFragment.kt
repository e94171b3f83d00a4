/*
 * Shows one artist's detail page: a header with profile fields and social-media counts, an
 * auto-scrolling banner of the artist's videos, and a sectioned grid list with a paged moments
 * feed, plus share, favourite, business-contact and PDF-download actions. The artist arrives as
 * JSON in the fragment arguments; initView decodes it, builds the views and binds a quick preview,
 * and lazyLoadData then asks ArtistViewModel for the full record and MomentViewModel for the first
 * moments page. Observers in createObserver receive those results: applyArtistInfo stores the
 * record in artistInfo and rebinds banner, header and adapter, while moment pages are appended to
 * ArtistDetailAdapter and drive the refresh layout's load-more state. Share and collaboration do
 * nothing until the full record has arrived. Banner video playback is paused and resumed with the
 * fragment and released when its view is destroyed.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.click.ClickTrigger.clickWithTriggerNoAnim
import app.click.navigateForceNew
import app.click.navigate
import app.click.findNavController2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.quaravex.libbase.util.GsonUtils
import channel.receiveEvent
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.ArtistBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistInfoBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistMediaInfo
import com.quaravex.plaxtvnew.data.model.bean.ArtistMediaItem
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.Expertise
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.data.model.bean.TabData
import com.quaravex.plaxtvnew.data.model.bean.ArtistBeanKt
import com.quaravex.plaxtvnew.databinding.FragmentArtistDetailBinding
import com.quaravex.plaxtvnew.ui.activity.UniWebPageActivity
import com.quaravex.plaxtvnew.ui.activity.VideoDisplayActivity
import com.quaravex.plaxtvnew.ui.view.MiniVideoPlayBtnController
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import com.zhpan.bannerview.BannerViewPager
import app.dialog.UserVerifyDialog
import app.dialog.ShareDialog
import app.image2.ImageLoader
import app.download.DownloadState
import app.navigation.RouteNavigator
import preview.ImagePreview
import app.ui.adapter.ArtistDetailAdapter
import app.ui.adapter.ArtistMediaBannerAdapter
import app.util.LogUtils
import app.util.ViewUtils
import app.util2.ImageUrlBuilder
import app.util2.SystemUtils
import app.util2.TabLayoutMediator2
import app.util2.UIUtils
import java.io.File

/**
 * 艺人详情页面
 */
class ArtistDetailFragment : BaseFragment1<ArtistViewModel, FragmentArtistDetailBinding>() {
    private val loadCount = 0
    /**
     * Decoded from the fragment arguments in initView; it supplies the ids sent to the view
     * models, the favourite page and argumentValue.
     */
    private var artistBean: ArtistBean? = null
    /**
     * Full record, set only by applyArtistInfo; while it is null the share and collaboration
     * actions do nothing and the copy-link buttons fall back to an empty link and its toast.
     */
    private var artistInfo: ArtistInfoBean? = null
    private var pendingRefresh: Boolean = false
    /**
     * When false, onPause and onResume leave playback alone; setOnReleased clears it.
     */
    internal var videoActive: Boolean = false
    internal var isPlaying = false

    /**
     * While true, the playback-ready handler neither restarts the banner loop nor advances the
     * page.
     */
    private var paused = false
    internal var mediaPosition = 0

    private var firstLoad = false

    /**
     * Controller of the currently attached banner video; the back callback offers each back press
     * to it first, and it is cleared when the adapter releases its players.
     */
    private var videoController: MiniVideoPlayBtnController? = null

    /**
     * Registered with the activity's dispatcher in initView, scoped to this fragment's lifecycle.
     */
    private lateinit var backCallback: OnBackPressedCallback
    private lateinit var mediaAdapter: ArtistMediaBannerAdapter
    private lateinit var momentViewModel: MomentViewModel   //动态列表
    internal lateinit var artistDetailAdapter: ArtistDetailAdapter
    /**
     * Index of the last moments page requested: lazyLoadData resets it to 0, requestNextPage
     * increments it before asking, and a null page result undoes that increment.
     */
    private var momentPage = 0
    private var autoRefresh: Boolean = true
    private var selectedTags: MutableList<String> = mutableListOf()

    /**
     * Banner items built by bindBannerVideos; the same list is handed to the banner, and its size
     * decides where auto-advance wraps.
     */
    internal val mediaItems = mutableListOf<ArtistMediaItem>()

    internal lateinit var mViewPager: BannerViewPager<ArtistMediaItem, ArtistMediaBannerAdapter.ArtistMediaViewHolder>

    // Tab图标资源
    private val tabIcons = arrayOf(
        AppResources.Drawable2.tabExperience,
        AppResources.Drawable2.tabWorks,
        AppResources.Drawable2.tabDemeanor,
        AppResources.Drawable2.tabMaterial
    )

    companion object {
        // Bundle key whose string value is the ArtistBean JSON read in initView.
        private const val ARG_INFO_BEAN = "artistData"
    }

    /**
     * momentViewModel is assigned in initView, so these observers need initView to have run first.
     */
    override fun createObserver() {
        // The loading begun in lazyLoadData ends here even for a null result, so a failed load
        // doesn't leave the indicator up.
        viewModel.artistInfo.observe(viewLifecycleOwner) { artistInfoBean ->
            getOrCreateLoading().end()
            if (null != artistInfoBean) {
                applyArtistInfo(artistInfoBean)
            }

        }

        // Only ever shows the collaboration button; a false or null value leaves its visibility as
        // it is.
        viewModel.cooperButtonVisible.observe(viewLifecycleOwner) {
            if (it == true) binding.btnCollaboration.visibility = View.VISIBLE
        }

        //收藏状态变化时更新界面
        receiveEvent<Pair<Int, Boolean>>("EVENT_ARTIST_COLLECT_UPDATE") { (artistId, isCollected) ->
            artistInfo?.let { data ->
                if (artistId == data.id) {
                    // Only the header is rebound, which updates the favourite icon; the banner and
                    // adapter keep the data they already have.
                    data.isCollect = if (isCollected) 1 else 0
                    bindArtistInfo(data)
                }
            }
        }


        //动态
        momentViewModel.momentPageLiveData.observe(viewLifecycleOwner) { list ->
            if (null != list) {
                bindMomentList(list)
            } else {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A null page means the request failed; stepping back makes the next load-more ask
                // for the same page again, e.g. page 3 fails, momentPage returns to 2, and the
                // next swipe requests 3 again.
                if (momentPage > 0) momentPage--
            }
        }


        // 观察下载状态变化
        viewModel.downloadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DownloadState.Success -> {
                    // Ends the loading begun by pdfDownloadListener.
                    getOrCreateLoading().end()
                    val file = File(state.filePath)

                    // 使用系统默认方式打开PDF文件
                    val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 添加读取权限
                        // The file is exposed through a content URI from the app's FileProvider,
                        // whose authority is the package name plus .fileprovider, and the
                        // read-permission flag lets the viewer app open it.
                        setDataAndType(
                            FileProvider.getUriForFile(
                                requireContext(),
                                "${requireContext().packageName}.fileprovider",
                                file
                            ), "application/pdf"
                        )// PDF 文件类型
                    }

                    // With no app handling application/pdf, the failure is logged and the user
                    // is told by a toast.
                    try {
                        startActivity(openFileIntent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.INSTANCE.debugMessages(this@ArtistDetailFragment, "","没有PDF阅读器")
                        ToastUtils.showShort("没有PDF阅读器")
                    }
                }

                is DownloadState.Progress -> {
                }

                is DownloadState.Error -> {
                    // Ends the loading started for the download before telling the user it failed.
                    getOrCreateLoading().end()
                    ToastUtils.showShort("下载失败")
                }

                else -> {
                }
            }
        }

    }

    /**
     * 初始化跳转url（复制或打开）
     * @param url 需要处理的url
     * @param isCopy 是否复制
     * @param name 需要展示的平台名称
     *
     */
    private fun handleLinkAction(url: String, isCopy: Boolean = false, name: String = "") {
        // An empty URL, including the empty string callers substitute when artistInfo is null,
        // only shows a toast.
        if (url.isEmpty()) {
            ToastUtils.showShort("艺人暂未提供账号链接")
        } else {
            if (isCopy) {
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("link", url)
                clipboardManager.setPrimaryClip(clipData)

                // The platform name is appended only when given, e.g. 抖音 yields the toast
                // 链接已复制，请打开抖音查看.
                val txtName = if (name.isNotEmpty()) {
                    "，请打开${name}查看"
                } else {
                    ""
                }
                Toast.makeText(requireContext(), "链接已复制${txtName}", Toast.LENGTH_SHORT).show()
            } else {
                // Without isCopy the URL is opened through SystemUtils instead of copied.
                SystemUtils.openUrl(url)
            }
        }
    }

    /**
     * Shortens a numeric count: 12345 becomes 1.2w, 1500 becomes 1.5k, 999.7 becomes 999 by
     * truncation, and text that does not parse as a number is returned unchanged.
     */
    private fun formatFansCount(numStr: String): String {
        return try {
            val num = numStr.toDouble()
            when {
                num >= 10000 -> {
                    String.format("%.1fw", num / 10000)
                }

                num >= 1000 -> {
                    String.format("%.1fk", num / 1000)
                }

                else -> {
                    num.toInt().toString()
                }
            }
        } catch (e: Exception) {
            numStr
        }
    }

    /**
     * Pairs each tab icon with a start and end adapter view type; the mediator in initRecyclerView
     * ties each tab to its pair, e.g. the second tab to types 2 through 10.
     */
    private fun createTabData(): List<TabData> {
        return listOf(
            TabData(tabIcons[0], 1, 1),
            TabData(tabIcons[1], 2, 10),
            TabData(tabIcons[2], 11, 13),
            TabData(tabIcons[3], 14, 16)
        )
    }

    internal fun openVerifyPage() {
        // The flag is set on the shared AppHolder before navigating to the verification page.
        AppHolder.get().needUpdateVerify = true
        navigate(findNavController2(this), AppResources.Id.verifyFragment)
    }

    private fun bindMomentList(list: MomentListResponse) {
        // Appends the page to the adapter, passing list.isMore along.
        artistDetailAdapter.addMoments(list, list.isMore)

        // A pager of -1 turns load-more off and marks the footer as having no more data; any other
        // value re-enables it.
        if (list.pager == -1) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }

        // Both finish calls run whatever the pager value, so neither spinner stays up after a page
        // arrives.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to this fragment, so its moment list lives as long as the fragment does.
        momentViewModel = ViewModelProvider(this).get(MomentViewModel::class.java)

        arguments?.let {
            val bean = it.getString(ARG_INFO_BEAN, "")
            // A missing argument is read as an empty string and handed to the JSON decoder.
            artistBean = GsonUtils.INSTANCE.fromJsonClass(bean, ArtistBean::class.java)
        }

        // Without an artist the page closes and returns before the views, adapters and back
        // callback are set up, which is why onPause, onResume and onDestroyView check
        // mediaAdapter.isInitialized.
        if (artistBean == null){
            findNavController2(this).navigateUp()
            return
        }

        // Moments are filtered by the artist id, 0 when it is absent.
        momentViewModel.searchCondition = artistBean?.artistId ?: 0

        // 初始化Toolbar
        initToolbar()
        // 设置BannerViewPager
        initBannerViewPager()


        initActionButtons()

        initRecyclerView()


        //显示基础数据
        artistBean?.let { showArtistPreview(it) }

        // If an attached video controller reports it handled back, nothing else happens; otherwise
        // the callback disables itself so the activity's own back handling does not re-enter it,
        // forwards the press, then re-enables itself for the next one.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (videoController?.onBackPressed() == true) {
                    return
                }

                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        // Layout depends on the current user: type 1 gets the bottom action bar and no share icon,
        // any other type gets the share icon, no bottom bar and zero coordinator padding; with no
        // user data the inflated layout is left as is.
        val userData = AppHolder.get().userData.value
        if (null != userData) {
            if (userData.appUserType == 1) {
                binding.llBottom.visibility = View.VISIBLE
                binding.ivArtistShare.visibility = View.GONE
            }
            else{
                binding.llBottom.visibility = View.GONE
                binding.ivArtistShare.visibility = View.VISIBLE
                binding.mainCoordinatorLayout.setPadding(0,0,0,0)
            }
        }
    }


    /**
     * 初始化BannerViewPager
     */

    private fun initBannerViewPager() {
        // The banner is looked up by id from the root view rather than through the binding.
        mViewPager = binding.root.findViewById(AppResources.Id.viewPager)
        val context = requireContext()
        mediaAdapter = ArtistMediaBannerAdapter(
            context
        )

        mViewPager.setAdapter(mediaAdapter)
        // Gives the banner the fragment lifecycle so it can follow pause and resume.
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each page change is forwarded to the adapter so it can act on the newly visible
                // item.
                mediaAdapter.onPageSelected(position)
            }
        })

        // Auto-scroll animates for 1000 ms and waits 8000 ms between pages; a tap opens the image
        // preview starting at the tapped position.
        mViewPager.setScrollDuration(1000).setInterval(8000)
            .setOnPageClickListener { position ->
                ImagePreview.start(getContext(), BannerImagePreviewAction(this@ArtistDetailFragment, position))
            }

        // Each time a video view attaches, its controller gets the host activity plus play and
        // full-screen listeners bound to this fragment, and becomes the one the back callback
        // consults.
        mediaAdapter.setOnVideoAttached { videoView, controller ->
            controller?.run {
                this.mActivity = requireActivity()
                this.onTogglePlayListener = PlayToggleListener(this, this@ArtistDetailFragment)
                this.onToggleFullScreenListener =
                    FullScreenToggleListener(this, this@ArtistDetailFragment)
            }
            videoController = controller
        }

        // When playback is ready and the page is not paused, the loop restarts and the banner
        // moves on one page, wrapping from last to first: with 3 items, index 2 goes to 0 and
        // index 0 to 1; an index at or beyond the list size is left alone.
        mediaAdapter.setOnPlaybackReady {
            LogUtils.INSTANCE.debugMessages(this@ArtistDetailFragment,"onTogglePlayListener","onPlayComplete startLoop")
            if (!paused) {
                mViewPager.startLoop()
                val idx = mViewPager.getCurrentItem()
                val total = mediaItems.size
                if (idx < total) { // 切到下一项，最后一项回到第一项
                    val next = if (idx == total - 1) 0 else idx + 1
                    mViewPager.setCurrentItem(next, true)
                }
            }
        }

        // Released players leave no controller for back handling and mark video inactive, so
        // lifecycle pause and resume stop touching playback.
        mediaAdapter.setOnReleased {
            videoController = null
            videoActive = false
        }
    }

    override fun lazyLoadData() {
        // This loading indicator is ended by the artistInfo observer, whether or not a record came
        // back.
        getOrCreateLoading().begin()
        viewModel.getArtistInfo(artistBean)
        AppHolder.get().getVerifyInfo(true)
        // The moments feed restarts from page 0 on every lazy load.
        momentPage = 0
        momentViewModel.refreshMomentList()
        viewModel.getIsCanSeeLanuchCooperButton()
        viewModel.getStatusCategory()
    }

    private fun initActionButtons() {

        //商务对接
        binding.btnHezuo.clickWithTriggerNoAnim { button ->
            val verifyInfo = AppHolder.get().verifyInfo.value
            // Set once a page or dialog has been shown; if still false at the end, the fallback
            // dialog appears.
            var isShow = false

            if (null != verifyInfo) {
                // Status 2 opens the contact-request web page for this artist's userId; any other
                // status shows the verify dialog with that status and message. When verifyInfo is
                // null, or the status is 2 but artistInfo has not loaded, the fallback dialog with
                // status 0 and RetryLoadAction appears instead.
                if (verifyInfo.cassiVerifyStatus  == 2 ){
                    artistInfo?.run {
                        val url =
                            "/pages2/artist/audition-invitation/contact-request?requestType=2&realArtistId=" + this.userId
                        UniWebPageActivity.startPage(activity, url)
                        isShow = true
                    }
                }else{
                    UserVerifyDialog(
                        requireContext(),
                        verifyInfo.cassiVerifyStatus,
                        verifyInfo.sendContent ?: "",
                        VerifyStatusCheckAction (verifyInfo, this@ArtistDetailFragment)
                    ).apply {
                        show()
                    }
                    isShow = true
                }
            }

            if (!isShow){
                UserVerifyDialog(
                    requireContext(),
                    0,
                    "",
                    RetryLoadAction(this@ArtistDetailFragment)
                ).apply {
                    show()
                }
            }
        }

        //分享
        binding.ivArtistShare.clickWithTriggerNoAnim {
            // 分享功能
            showShareDialog()
        }


        // Sends the full record, converted with ArtistBeanKt.toDTO and serialized to JSON, to the
        // collaboration route; does nothing before artistInfo has loaded.
        binding.btnCollaboration.clickWithTriggerNoAnim { button ->
            // 商务对接功能
            artistInfo?.let {
                val params = mutableMapOf<String, Any>()
                params["artistInfo"] = GsonUtils.INSTANCE.toJsonString( ArtistBeanKt.toDTO(it) )
                RouteNavigator.INSTANCE.openPage(requireContext(), "collaboration", params)
            }
        }

        //分享
        binding.ivShare.clickWithTriggerNoAnim { button ->
            // 分享功能
            showShareDialog()
        }

        //收藏
        binding.ivCollect.clickWithTriggerNoAnim { button ->
            val params = Bundle().apply {
                // Defaults of 0 and an empty string are sent when the artist bean lacks these
                // values.
                putInt("artistId", artistBean?.artistId ?: 0)
                putString("artistUUId", artistBean?.uuid ?: "")
            }

            val navController = findNavController2(this)
            navigate(navController, AppResources.Id.collectArtistFragment, params)
        }

        //复制抖音url
        binding.copyDyUrl.clickWithTriggerNoAnim { button ->

            //复制抖音
            val copyUrl = artistInfo?.dyCopyUrl ?: ""

            // Only the 抖音 button copies, with the platform name in the toast; the other three
            // buttons call handleLinkAction with its defaults, so they open the link.
            handleLinkAction(copyUrl, true, "抖音")

        }

        //复制小红书url
        binding.copyXhsUrl.clickWithTriggerNoAnim { button ->

            //复制小红书
            val copyUrl = artistInfo?.xhsCopyUrl ?: ""

            handleLinkAction(copyUrl)

        }

        //复制微博url
        binding.copyWbUrl.clickWithTriggerNoAnim { button ->

            //复制微博
            val copyUrl = artistInfo?.wbCopyUrl ?: ""

            handleLinkAction(copyUrl)

        }

        //复制红果url
        binding.copyHgUrl.clickWithTriggerNoAnim { button ->

            //复制红果
            val copyUrl = artistInfo?.hgCopyUrl ?: ""

            handleLinkAction(copyUrl)

        }
    }


    // 设置Toolbar
    private fun initToolbar() {
        // 返回按钮
        binding.toolbar.setNavigationOnClickListener {
            findNavController2(this).navigateUp()
        }
    }

    private fun initRecyclerView() {
        artistDetailAdapter = ArtistDetailAdapter().apply {
            //筛选点击
            sortClickListener = {
                val categoryList = viewModel.statusCategories.value

                if (categoryList != null) {
                    // A copy is made so the 全部类型 entry with an empty value can go first without
                    // changing the view model's list; when nothing is selected yet that entry is
                    // shown as current, and before categories load the tap does nothing.
                    val list = categoryList.toMutableList()
                    list.add(0, CategoryData("全部类型", ""))

                    UIUtils.showFilterList(
                        requireContext(),
                        it,
                        list,
                        artistDetailAdapter.selectedCategory ?: CategoryData("全部类型", ""),
                        FilterItemSelectedListener(this@ArtistDetailFragment)
                    )
                }
            }

            //动态条目
            momentClickListener = { momentBean ->
                val params = Bundle().apply {
                    // The moment travels as JSON, and navigateForceNew opens its detail page.
                    putString("momentData",GsonUtils.INSTANCE.toJsonString(momentBean))
                }

                navigateForceNew(findNavController2(this@ArtistDetailFragment), AppResources.Id.momentDetailFragment, params)
            }

            // Starts the loading indicator and downloads the original-size file into
            // viewModel.downloadState, whose observer in createObserver ends the loading and opens
            // or reports the result.
            pdfDownloadListener = { imgUrl, fileName ->
                getOrCreateLoading().begin()
                AppHolder.get().downloadFile(
                    ImageUrlBuilder.INSTANCE.originalImageUrl(imgUrl),
                    viewModel.downloadState,
                    fileName
                )
            }

            // 设置媒体项点击监听器
            mediaClickListener = setMediaClickListener@{ position, mediaList ->
                if (position < 0 || position>=mediaList.size) {
                    // Out-of-range positions are ignored.
                    return@setMediaClickListener
                }

                val mediaInfo = mediaList[position]
                // Non-video items open the preview over only the image entries, with the full list
                // and tapped position handed to PreviewImageListAction; videos open
                // VideoDisplayActivity with the original video URL.
                if (mediaInfo.isVideo != 1) {
                    // 处理图片点击（查看大图等）
                    // 收集所有图片的URL


                    val imageBeans = mediaList.filter {
                        it.isVideo != 1
                    } as ArrayList<ArtistMediaInfo>

                    ImagePreview.start(
                        getContext(),
                        PreviewImageListAction( imageBeans , mediaList, position)
                    )
                } else {
                    VideoDisplayActivity.start(activity, ImageUrlBuilder.INSTANCE.originalImageUrl(mediaInfo.orgVideo))
                }
            }
        }

        val ctx = getContext()
        // Six spans let one row hold three 2-span cells, two 3-span cells or one 6-span cell.
        var gridLayoutManager = GridLayoutManager(ctx, 6);
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = artistDetailAdapter.getItemViewType(position)

                // View types 3, 6, 9 and 12 take 2 spans, so three per row; type 15 takes 3, so
                // two per row; every other type fills the row.
                return when (viewType) {
                    3, 6, 9, 12 -> {
                        // 占2列（1/3宽度）
                        2
                    }
                    15 -> {
                        3
                    }
                    // 其他类型占满宽度
                    else -> 6
                }
            }
        }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Grid cells get horizontal insets by column, counted from the start of their own
                // section so each section begins in column 0.
                val position = parent.getChildAdapterPosition(view)
                val viewType = artistDetailAdapter.getItemViewType(position)
                when (viewType) {
                    3, 6, 9, 12 -> {
                        // 计算条目在网格中的位置（基于section开始位置）
                        val gridPosition: Int = when (viewType) {
                            // Example: mediaStartPos 4 and position 9 give (9-4)%3 = 2, the
                            // right-hand column, which gets 15 dp on the right and none on the
                            // left.
                            3 -> (position - artistDetailAdapter.mediaStartPos) % 3
                            6 -> (position - artistDetailAdapter.pastStartPos) % 3
                            9 -> (position - artistDetailAdapter.modernStartPos) % 3
                            else -> (position - artistDetailAdapter.productStartPos) % 3
                        }
                        //上面是3列这边是左右间距
                        outRect.left = if (gridPosition == 0) ViewUtils.dpToPx(15f) else ViewUtils.dpToPx(0f)
                        outRect.right = if (gridPosition == 2) ViewUtils.dpToPx(15f )  else ViewUtils.dpToPx(0f)
                    }
                    15 -> {
                        // 计算条目在两列网格中的位置（基于section开始位置）
                        val gridPosition = (position - artistDetailAdapter.momentStartPos) % 2

                        // In the two-column moment grid, column 0 gets 5.5 dp left and 2.5 dp
                        // right, column 1 gets 2 dp left and 5.5 dp right, and every cell gets 2.5
                        // dp above and below.
                        outRect.top = ViewUtils.dpToPx(2.5f)
                        outRect.bottom = ViewUtils.dpToPx(2.5f)
                        outRect.left = if (gridPosition == 0) ViewUtils.dpToPx(5.5f) else ViewUtils.dpToPx(2f)
                        outRect.right = if (gridPosition == 1) ViewUtils.dpToPx(5.5f) else ViewUtils.dpToPx(2.5f)
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = gridLayoutManager


        // 清除RecyclerView的item动画
        binding.recyclerView.setItemAnimator(null)

        binding.recyclerView.adapter = artistDetailAdapter


        // 初始化Tab数据

        val tabDataList = createTabData()


        // 初始化TabLayout和TabLayoutMediator
        TabLayoutMediator2(
            binding.tabLayout,
            binding.recyclerView,
            tabDataList.size,
            offset = 0,
            smoothScroll = false,
            configurationStrategy = object : TabLayoutMediator2.TabConfigurationStrategy {
                // Each tab gets an inflated custom view with its icon and returns the start and
                // end view types from createTabData that the mediator links to that tab; offset is
                // 0 and scrolling is not smooth.
                override fun onConfigureTab(
                    tab: TabLayout.Tab,
                    position: Int
                ): IntArray {
                    val customView =
                        layoutInflater.inflate(AppResources.Layout.tabArtistDetail, null)
                    val iconView = customView.findViewById<ImageView>(AppResources.Id.icon)

                    iconView.setImageResource(tabIcons[position])
                    tab.customView = customView

                    return intArrayOf(
                        tabDataList[position].startViewType,
                        tabDataList[position].endViewType
                    )
                }
            }
        ).attach()

        //添加分页加载事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // Load-more requests the next moments page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })
    }

    private fun requestNextPage() {
        // The page number moves before the request; the observer steps it back if the page comes
        // back null.
        momentPage++

        momentViewModel.getArtistMoreMoment( momentPage )
    }

    /**
     * Builds a partial ArtistInfoBean from the list data so the header shows name, avatar, age,
     * height, weight and school before the full record arrives; the result is not stored in
     * artistInfo.
     */
    private fun showArtistPreview(datas: ArtistBean) {
        val height = datas.artistHeightToInt()
        val weight = datas.artistWeightToInt()
        val nickName = datas.artistName
        val indexImg = datas.artistIndexImg
        val school = datas.graduationSchool

        val infoData = ArtistInfoBean(
            artistAge = datas.artistAge.toString(),
            artistHeight = height,
            artistIndexImg = indexImg,
            artistName = nickName,
            artistWeight = weight,
            graduationSchool = school
        )
        bindArtistInfo(infoData)
    }

    /**
     * Fills the header from a record; called with the preview, with the full record, and again
     * after a favourite change.
     */
    private fun bindArtistInfo(datas: ArtistInfoBean) {
        //设置头像
        ImageLoader.INSTANCE.loadPlain(
            context,
            binding.ivUserAvatar,
            ImageUrlBuilder.INSTANCE.avatarUrl(datas.artistIndexImg),
            AppResources.Drawable2.defaultAvatar
        )

        // 设置标题栏昵称（用户名）
        binding.toolbarTitle.text = datas.artistName
        binding.tvUserName.text = datas.artistName


        binding.tvSchool.text = datas.graduationSchool

        //标题 常驻地或籍贯

        val searchText = datas.city.run {
            // The city is shown when present, otherwise permanent takes its place.
            if (this.isNullOrEmpty()) {
                datas.permanent
            } else {
                this
            }
        }

        binding.tvLocation.text = "常住地:  ${searchText}"
        binding.tvJiguan.text = "籍贯:  ${datas.nativePlace}"

        // Both values empty hides the whole location row; otherwise the row is shown and an empty
        // value hides its own text and the divider between them.
        run {
            if (searchText.isEmpty() &&
                datas.nativePlace.isNullOrEmpty()
            ) {
                binding.locationLayout.visibility = View.GONE
                return@run
            }

            binding.locationLayout.visibility = View.VISIBLE

            //设置显隐
            if (searchText.isEmpty()) {
                binding.tvLocation.visibility = View.GONE
                binding.tempLine.visibility = View.GONE
            }

            if (datas.nativePlace.isNullOrEmpty()) {
                binding.tvJiguan.visibility = View.GONE
                binding.tempLine.visibility = View.GONE
            }
        }

        val ageText = datas.birthdayAge
        val weightText = datas.artistWeightStr()
        val heightText = datas.artistHeightStr()

        //岁数，身高，体重
        binding.tvAge.text = ageText
        binding.tvWeight.text = weightText
        binding.tvHeight.text = heightText

        //收藏
        binding.ivCollect.isSelected = datas.isCollect == 1

        //角色
        if (datas.job.isEmpty()) {
            binding.tvUserRole.visibility = View.GONE
        } else {
            binding.tvUserRole.visibility = View.VISIBLE
            binding.tvUserRole.text = datas.job
        }

        bindLanguages(datas)
        bindSpecialties(datas.expertiseList)
        bindSocialMedia(datas)
    }

    /**
     * The record is stored first so actions and the favourite event can see it, then banner,
     * header and adapter are rebound.
     */
    private fun applyArtistInfo(userInfo: ArtistInfoBean) {
        this.artistInfo = userInfo

        //轮播
        bindBannerVideos(userInfo)

        //艺人信息
        bindArtistInfo(userInfo)

        //adapter
        refreshAdapterInfo(userInfo)
    }

    private fun refreshAdapterInfo(datas: ArtistInfoBean) {
        artistDetailAdapter.bindArtistInfo(datas)
    }


    private fun bindLanguages(datas: ArtistInfoBean) {
        val language = datas.useLanguage
        if (language.isNullOrEmpty()) {
            binding.llLanguages.visibility = View.GONE
        } else {
            // Comma-separated languages are shown joined by two spaces, e.g. 普通话,英语 becomes 普通话
            // 英语.
            val languages = language.split(",")
            binding.llLanguages.visibility = View.VISIBLE
            binding.tvLanguages.text = languages.joinToString("  ")
        }
    }

    /**
     * Rebuilds mediaItems from bannerVideos, each a type 1 item with its original video URL and
     * the artist's index image as cover.
     */
    private fun bindBannerVideos(userInfo: ArtistInfoBean) {
        mediaItems.clear()

        if (!userInfo.bannerVideos.isNullOrEmpty()) {
            userInfo.bannerVideos.forEach { banner ->
                mediaItems.add(
                    ArtistMediaItem(

                        type = 1,
                        url = ImageUrlBuilder.INSTANCE.unprocessedImageUrl(banner.orgVideo),
                        covUrl = ImageUrlBuilder.INSTANCE.image900Url(userInfo.artistIndexImg),
                    )
                )
            }
        }

        if (mediaItems.size > 0) {
            // Existing players are released before the banner gets the new list.
            mediaAdapter.releaseAll()

            mViewPager.refreshData(mediaItems)

            // Posted so the first page is selected after the banner has taken the new data; the
            // emptiness check runs again because mediaItems may have changed by then.
            mViewPager.post {
                if (mediaItems.isNotEmpty()) {
                    mediaAdapter.onPageSelected(0)
                }
            }
            mViewPager.setVisibility(View.VISIBLE)
        } else {
            mViewPager.setVisibility(View.GONE)
        }
    }


    /**
     * A platform is shown when either its fan or like count is present, and a missing one of the
     * pair shows as 0; with none present the whole scroll area is hidden.
     */
    private fun bindSocialMedia(datas: ArtistInfoBean) {
        // 检查各平台数据是否存在
        val hasDouyin = !datas.fansNumDy.isNullOrEmpty() || !datas.favNumDyStr.isNullOrEmpty()
        val hasXiaohongshu =
            !datas.fansNumXhs.isNullOrEmpty() || !datas.favNumXhsStr.isNullOrEmpty()
        val hasWeibo = !datas.fansNumWb.isNullOrEmpty() || !datas.favNumWbStr.isNullOrEmpty()
        val hasHongguo = !datas.fansNumHg.isNullOrEmpty() || !datas.favNumHgStr.isNullOrEmpty()

        // 如果所有平台都没有数据，则隐藏整个社交媒体区域
        if (!hasDouyin && !hasXiaohongshu && !hasWeibo && !hasHongguo) {
            binding.scrollSocialMedia.visibility = View.GONE
            return
        }

        // 显示社交媒体滚动区域
        binding.scrollSocialMedia.visibility = View.VISIBLE

        // 处理抖音平台
        if (hasDouyin) {
            binding.llDouyin.visibility = View.VISIBLE
            binding.tvDouyinFans.text = datas.fansNumDy ?: "0"
            binding.tvDouyinZan.text = datas.favNumDyStr ?: "0"
        } else {
            binding.llDouyin.visibility = View.GONE
        }

        // 处理小红书平台
        if (hasXiaohongshu) {
            binding.llXiaohongshu.visibility = View.VISIBLE
            binding.tvXiaohongshuFans.text = datas.fansNumXhs ?: "0"
            binding.tvXiaohongshuZan.text = datas.favNumXhsStr ?: "0"
        } else {
            binding.llXiaohongshu.visibility = View.GONE
        }

        // 处理微博平台
        if (hasWeibo) {
            binding.llWeibo.visibility = View.VISIBLE
            binding.tvWeiboFans.text = datas.fansNumWb ?: "0"
            binding.tvWeiboZan.text = datas.favNumWbStr ?: "0"
        } else {
            binding.llWeibo.visibility = View.GONE
        }

        // 处理红果平台
        if (hasHongguo) {
            binding.llHongguo.visibility = View.VISIBLE
            binding.tvHongguoFans.text = datas.fansNumHg ?: "0"
            binding.tvHongguoZan.text = datas.favNumHgStr ?: "0"
        } else {
            binding.llHongguo.visibility = View.GONE
        }


    }

    /**
     * Expertise names are joined by two spaces into one text; a null or empty list hides the
     * block.
     */
    private fun bindSpecialties(expertiseList: MutableList<Expertise>?) {
        expertiseList?.let { list ->
            if (list.isNotEmpty()) {
                binding.flexboxSpecialties.visibility = View.VISIBLE

                list.joinToString("  ", transform = Expertise::name).run(
                    binding.tvSpecialties::setText
                )

            } else {
                binding.flexboxSpecialties.visibility = View.GONE
            }
        } ?: run {
            binding.flexboxSpecialties.visibility = View.GONE
        }
    }


    /**
     * 显示分享对话框
     */
    private fun showShareDialog() {
        // Only acts once artistInfo is loaded; the share path carries the artist's userId and uuid
        // with empty project and role ids, and both share actions get the same path and record.
        artistInfo?.let { artistInfo ->

            val shareUrl = "pages2/artist/artist-detail/artist-detail?artistId=${artistInfo.userId}&projectId=&roleId=&artistUuid=${artistInfo.uuid}"

            ShareDialog(
                requireContext(),
                ShareToSessionAction(shareUrl, artistInfo),  //分享到会话
                ShareToMomentsAction(shareUrl, artistInfo)  //分享到朋友圈
            ).show()
        }

    }

    /**
     * JSON of the artist bean's id and artistId, each 0 when the bean is missing.
     */
    override val argumentValue: String get() {
        val map = mutableMapOf<String, Any>()
        map["id"] = artistBean?.id ?: 0
        map["artistId"] = artistBean?.artistId ?: 0

        return GsonUtils.INSTANCE.toJsonString(map)

    }

    override fun onDestroyView() {
        // Players are released with the view; the check covers the early return in initView before
        // mediaAdapter is set.
        if (this@ArtistDetailFragment::mediaAdapter.isInitialized) {
            mediaAdapter.releaseAll()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (this@ArtistDetailFragment::mediaAdapter.isInitialized) {
            // Playback is paused only while a video is active, and onResume resumes it on the same
            // condition.
            if (videoActive) {
                mediaAdapter.pauseCurrent()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (this@ArtistDetailFragment::mediaAdapter.isInitialized) {
            if (videoActive) {
                mediaAdapter.resumeCurrent()
            }

        }
    }
}
