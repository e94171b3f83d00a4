/*
 * Shows one moment in full: an image banner or a video player, the author's follow state, like and
 * view counts, paged comments with reply and delete, and a two-column grid of the same artist's
 * other moments. The moment arrives as JSON in the arguments and is parsed in initView, which also
 * builds every view. lazyLoadData then requests the detail, the first comment page and the
 * artist's moments. The observers in createObserver write the results into the shared moment,
 * comments and moreMoments fields and rebind the views. Like and follow events raised elsewhere in
 * the app update the same fields, so the header and the grid stay consistent.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import app.click.navigateWithExtras
import app.click.navigateForceNew
import app.click.findNavController2
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.libbase.util.GsonUtils
import channel.receiveEvent
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import app.image2.ImageLoader
import app.ui.adapter.BannerAdapter2
import app.ui.adapter.MomentAdapter
import app.click.ClickTrigger.clickWithTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import com.quaravex.plaxtvnew.app.dialog.MessageDialog
import app.dialog.ShareDialog
import com.quaravex.plaxtvnew.app.util.CacheUtil
import app.util.LogUtils
import app.util.ViewUtils
import app.util2.ClickUtils
import app.util2.DateUtils
import app.util2.ImageUrlBuilder
import app.util2.MiscUtils
import app.util2.UIUtils
import com.quaravex.plaxtvnew.data.model.bean.CommentBean
import com.quaravex.plaxtvnew.data.model.bean.MediaBean
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.data.model.bean.UserResults
import com.quaravex.plaxtvnew.databinding.FragmentMomentDetailXhsBinding
import com.quaravex.plaxtvnew.databinding.ItemCommentNewBinding
import com.quaravex.plaxtvnew.ui.view.StandardVideoController
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import com.zhpan.bannerview.BannerViewPager
import app.input.InputPopup
import preview.ImagePreview
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The moment field is the one source for the header: a detail response replaces it, and like and
 * follow events change it in place before the views are rebound.
 */
class MomentDetailXhsFragment : BaseFragment1<MomentViewModel, FragmentMomentDetailXhsBinding>() {

    companion object

    /**
     * Assigned in initView only after a moment was parsed, so nothing may read it on the
     * early-return path where the fragment navigates up.
     */
    private lateinit var mViewPager: BannerViewPager<MediaBean, BannerAdapter2.BannerViewHolder>
    private var videoController: StandardVideoController? = null
    /**
     * Incremented before each load-more request, so the first request after the initial artist
     * list asks for page 1; nothing here resets it.
     */
    private var momentPage = 0
    /**
     * Reset to 0 on the initial load and on refresh, and advanced by the comment adapter's
     * load-more listener before each request.
     */
    private var commentPage = 0
    private val keyboardHelper = InputPopup()
    private var momentAdapter: MomentAdapter? = null
    internal var commentAdapter: CommentAdapter? = null
    private var loadMoreEnabled = true
    /**
     * Mirrors the controller's last play/pause toggle; onPause and onResume touch the player only
     * while it is true, so a video the user paused stays paused after the screen returns.
     */
    private var autoPlay = true
    private lateinit var backCallback: OnBackPressedCallback


    /**
     * CommentAdapter holds this same list, so every change here must be followed by a notify call
     * before the list is drawn again.
     */
    internal val comments = mutableListOf<CommentBean>()
    /**
     * Every comment page is appended here, and unlike comments this list is never cleared when a
     * fresh first page arrives.
     */
    private val allComments = mutableListOf<CommentBean>()
    private val userResults = mutableListOf<UserResults>()
    internal var mediaList: MutableList<MediaBean> = mutableListOf()
    private lateinit var followBtn: TextView
    /**
     * Target of the next comment: null sends a top-level comment, otherwise its userId and id
     * become the reply target; it is cleared when the keyboard is dismissed or a bottom comment
     * button is tapped.
     */
    internal var replyComment: CommentBean? = null

    private var moment : MomentBean?= null
    var momentViewModel: MomentViewModel? = null
    /**
     * Backing list shared with MomentAdapter; it is filled by handleMomentList and patched in
     * place by like events.
     */
    private val moreMoments = mutableListOf<MomentBean>()

    /**
     * The input helper and the player are released before super, while binding is still reachable.
     */
    override fun onDestroyView() {
        keyboardHelper.release()
        binding.player.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (autoPlay)
            binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        if (autoPlay)
            binding.player.resume()
    }

    /**
     * With no moment this yields a JSON object whose id and artistId are both 0.
     */
    override val argumentValue: String get() {
        return GsonUtils.INSTANCE.toJsonString(mutableMapOf<String, Any>().apply {
            this["id"] = moment?.id ?: 0
            this["artistId"] = moment?.artistId ?: 0
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        momentViewModel = ViewModelProvider(this).get(MomentViewModel::class.java)
        val arguments = arguments
        if (arguments != null) {
            // A missing key falls back to an empty string, and the fromJsonClass call below then
            // produces the moment or null.
            val momentData = arguments.getString("momentData", "")
            val instanceId = arguments.getString("instance_id") ?: "0"
            LogUtils.INSTANCE.debugMessages(this, "instanceId====", instanceId)
            moment = GsonUtils.INSTANCE.fromJsonClass(momentData, MomentBean::class.java)
        }
        // Without a moment there is nothing to show, so the fragment leaves before any view or
        // callback is set up.
        if (moment == null) {
            findNavController2(this).navigateUp()
            return
        }
        setupToolbar()
        setupCommentList()
        setupMoreRecycler()
        setupInput()

        // 返回键先交给播放器控制器处理
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = videoController
                // The video controller gets the first chance to consume Back. If it declines, the
                // callback disables itself so the activity's dispatch reaches the next handler
                // instead of re-entering this one, and then re-enables.
                if (controller == null || !controller.onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        mViewPager = binding.root.findViewById(R.id.image_pager)
        mViewPager.setAdapter(BannerAdapter2(requireActivity()))
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicatorView.setSelectedIndex(position)
                // Position 0 of three images shows "1/3"; the size comes from mediaList, which
                // showImages replaces.
                binding.figureIndicatorView.text = "${position + 1}/${mediaList.size}"
            }
        }).setScrollDuration(1000).setInterval(20000).setOnPageClickListener { position ->
            ImagePreview.start(context, ImagePreviewLauncher(this, position))
        }

        val current = moment
        // Only a moment that already carries an author name is bound now; otherwise the header
        // waits for the detail response in createObserver.
        if (current != null && !current.vestName.isNullOrEmpty()) {
            bindMomentUi()
        }
        setupActions()
    }

    override fun lazyLoadData() {
        val moment = moment ?: return
        // The loading view is ended by whichever of the detail, comment or moment-list observers
        // fires first.
        getOrCreateLoading().begin()
        // 获取艺人其他动态列表
        loadArtistMoments()

        // 获取动态详情
        viewModel.getMomentInfoDetail(moment.id)
        // 获取动态评论
        commentPage = 0
        // Page 0 is the first comment page; the observer replaces the list when the response says
        // isMore is false.
        viewModel.getMomentComment(0, moment.id)
    }

    override fun createObserver() {
        // The pair carries an artist id and whether it is now followed; only a matching artistId
        // changes this screen.
        receiveEvent<Pair<Int, Boolean>>("EVENT_ARTIST_COLLECT_UPDATE") { event ->
            moment?.let {
                if (event.first == it.artistId) {
                    it.isCollect = if (event.second) 1 else 0
                    bindCollectState(it)
                }
            }
        }
        // One like event can update both the header, when it is this moment, and a matching card
        // in the grid, where only that position is rebound.
        receiveEvent<MomentBean>("EVENT_MOMENT_LIKE") { event ->
            val current = moment
            if (current != null && event.id == current.id) {
                moment?.let {
                    it.isLike = event.isLike
                    it.likeCount = event.likeCount
                    binding.tvLikeCount.text =
                        MiscUtils.INSTANCE.formatCount(it.likeCount, ViewUtils.getAppString(R.string.like))
                    binding.ivLike.isSelected = it.isLike == 1
                }
            }
            val index = moreMoments.indexOfFirst { it.id == event.id }
            if (index != -1) {
                val item = moreMoments[index]
                item.isLike = event.isLike
                item.likeCount = event.likeCount
                momentAdapter?.notifyItemChanged(index)
            }
        }

        val model = viewModel
        model.momentDetailLiveData.observe(viewLifecycleOwner) { bean ->
            getOrCreateLoading().end()
            if (bean != null) {
                // The detail bean is prepared with changeImgs, becomes the current moment,
                // triggers a fresh artist list using its artistId, and then the whole header is
                // rebound.
                bean.changeImgs()
                followBtn.visibility = View.VISIBLE
                moment = bean
                loadArtistMoments()
                bindMomentUi()
                commentAdapter?.notifyDataSetChanged()
            }
        }
        model.commentListLiveData.observe(viewLifecycleOwner) { response ->
            getOrCreateLoading().end()
            if (response != null) {
                // A response with isMore false is a first page and replaces the shown comments; a
                // response with isMore true appends.
                if (!response.isMore) {
                    comments.clear()
                }
                comments.addAll(response.list)
                allComments.addAll(response.list)
                // A pager of -1 marks the last page, which hides the load-more row in unlimited
                // mode.
                updateNoMoreData(response.pager == -1)
                commentAdapter?.notifyDataSetChanged()
            }
        }
        // Posted-comment results go to a separate handler object that receives the view model and
        // this fragment.
        model.newCommentLiveData.observe(viewLifecycleOwner, CommentPostedHandler(model, this))
        model.followStateLiveData.observe(viewLifecycleOwner) { success ->
            if (success!!) {
                moment?.let {
                    it.isCollect = 1
                    bindCollectState(it)
                }
                ToastUtils.showShort("关注成功")
            } else {
                Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
            }
        }
        model.cancelStateLiveData.observe(viewLifecycleOwner) { success ->
            if (success!!) {
                moment?.let {
                    it.isCollect = 0
                    bindCollectState(it)
                }
                ToastUtils.showShort("取消关注成功")
            } else {
                Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
            }
        }
        // The artist's moment list arrives on momentViewModel, the instance created in initView,
        // not on the base viewModel.
        momentViewModel?.let { viewModel ->
            viewModel.momentListLiveData.observe(viewLifecycleOwner) { response ->
                getOrCreateLoading().end()
                if (response != null) {
                    handleMomentList(response)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnBackClickListener { findNavController2(this).navigateUp() }
        // followBtn must be assigned here before setupActions or bindCollectState run, because
        // both read it.
        followBtn = binding.toolbar.findViewById(R.id.follow_btn)
    }

    private fun bindMomentUi() {
        // A null moment binds nothing; changeImgs runs again here, so a bean passed in through the
        // arguments is prepared too.
        moment?.apply {
            changeImgs()
            binding.toolbar.setUserInfo(vestName, ImageUrlBuilder.INSTANCE.avatarUrl(vestPhoto))
            // mediaType 1 selects the image banner; every other value goes to the video player.
            if (mediaType == 1) {
                showImages(this)
            } else {
                showVideo(this)
            }

            // 关注状态
            bindCollectState(this)
            binding.apply {
                // 点赞
                tvLikeCount.text = MiscUtils.INSTANCE.formatCount(likeCount, ViewUtils.getAppString(R.string.like))
                ivLike.isSelected = isLike == 1
                tvPublishTime.text =
                    DateUtils.INSTANCE.formatTimestamp(createTimeLong, "于yyyy年MM月dd日发布")
                tvViewCount.text = MiscUtils.INSTANCE.formatCount(lookCount, "0")
                tvContent.text = contentText
            }

            val userResultLis = userResults
            if (userResultLis != null) {
                this@MomentDetailXhsFragment.userResults.clear()
                this@MomentDetailXhsFragment.userResults.addAll(userResultLis)
            }
        }

    }

    /**
     * The containers are switched even when the moment is null, but the banner data and the
     * indicators are then left unchanged.
     */
    fun showImages(moment: MomentBean?) {
        binding.imageContainer.visibility = View.VISIBLE
        binding.videoContainer.visibility = View.GONE

        if (moment != null) {
            mediaList = moment.getBigImgs().toMutableList()
            // The "1/N" label and the dot indicator appear only with more than one image; a single
            // image shows neither.
            binding.figureIndicatorView.visibility = if (mediaList.size > 1) View.VISIBLE else View.GONE
            binding.figureIndicatorView.text = "1/${mediaList.size}"
            binding.indicatorView.visibility = if (mediaList.size <= 1) View.GONE else View.VISIBLE

            binding.imagePager.layoutParams.height = moment.getImageViewHeight()

            // The banner receives the new list object, matching the mediaList that the page
            // callback reads for its count.
            mViewPager.refreshData(mediaList)
            binding.indicatorView.setCount(mediaList.size)
        }
    }

    fun showVideo(moment: MomentBean) {
        binding.imageContainer.visibility = View.GONE
        binding.videoContainer.visibility = View.VISIBLE

        binding.player.layoutParams.height = moment.getVideoViewHeight()

        // 播放器
        videoController = StandardVideoController(requireContext())
        videoController!!.mActivity = requireActivity()
        // The user's play/pause toggles are stored in autoPlay, which onPause and onResume check.
        videoController!!.onTogglePlayListener = object : ((Boolean) -> Unit) {
            override fun invoke(isPlay: Boolean) {
                autoPlay = isPlay
            }
        }
        binding.player.setVideoController(videoController)
        binding.player.setMute(false)
        binding.player.addOnStateChangeListener(object :
            BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                // After each completed playback the player is prepared again instead of being left
                // in the completed state.
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    binding.player.prepare()
                }
            }
        })
        binding.player.setUrl(moment.mediaList.first().url)
        binding.player.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupInput() {
        binding.inputPanel.setCancelBackground(binding.bgChatInputCancel)
        // 多行输入，最多显示三行
        val inputEdit = binding.inputPanel.mBind.chatInputEdit
        inputEdit.setInputType(131072)
        inputEdit.setSingleLine(false)
        inputEdit.setMaxLines(3)

        // 按键处理
        inputEdit.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) sendComment()
                true
            } else false
        }

        // 发送按钮
        ClickUtils.setClickListener(binding.inputPanel.findViewById<TextView>(R.id.tv_send_msg)) {
            sendComment()
        }

        setupKeyboard()
    }

    /**
     * The helper reuses the keyboard height saved from an earlier measurement, so the panel can be
     * placed before the keyboard reports its size.
     */
    private fun setupKeyboard() {
        keyboardHelper
            .attachContext(requireContext())
            .attachRoot(binding.root)
            .attachContainer(binding.container)
            .attachInputPanel(binding.inputPanel)
            .setAdjustEnabled(false)
            .setKeyboardHeight(UIUtils.keyboardHeight)
            .setListener(object : InputPopup.Listener {
                override fun onKeyboardHeightChanged(height: Int) {
                    // The measured height is kept in UIUtils and passed to later setupKeyboard
                    // calls.
                    UIUtils.keyboardHeight = height
                }

                // Closing the keyboard drops any reply target and restores the default hint.
                override fun onDismiss() {
                    replyComment = null
                    updateReplyHint()
                }
            })
    }

    // ======================== 数据加载 ========================
    private fun loadArtistMoments() {
        // The artist's list is requested only for a positive artistId.
        val moment = moment ?: return
        if (moment.artistId > 0) {
            momentViewModel?.getMomentList(false, 1, moment.artistId)
        }
    }

    private fun loadMoreMoments() {
        // The page is advanced before the request, so repeated load-mores ask for pages 1, 2, 3
        // and so on.
        momentPage++
        moment?.apply {
            momentViewModel?.getMoreMomentList(momentPage, false, 1, artistId)
        }
    }

    /**
     * A non-"more" response replaces the grid and a "more" response appends, with changeImgs run
     * on each bean first.
     */
    private fun handleMomentList(data: MomentListResponse) {
        if (!data.isMore) {
            moreMoments.clear()
        }

        data.list.forEach { momentBean ->
            momentBean.changeImgs()
            moreMoments.add(momentBean)
        }

        // With a total of 10 and 10 cards held, or a pager of 0 or less, load-more is switched off
        // and marked finished; otherwise it stays enabled.
        if (moreMoments.size == data.total || data.pager <= 0) {
            binding.swipeRefresh.setEnableLoadMore(false)
            binding.swipeRefresh.finishLoadMoreWithNoMoreData()
        } else {
            binding.swipeRefresh.setEnableLoadMore(true)
        }
        momentAdapter?.notifyDataSetChanged()
        // Refresh and load-more are both finished whichever one started the request.
        binding.swipeRefresh.finishRefresh()
        binding.swipeRefresh.finishLoadMore()
    }

    private fun setupMoreRecycler() {
        val rv = binding.recyclerViewMore
        rv.setPadding(0, ViewUtils.dpToPx(5f), 0, ViewUtils.dpToPx(5f))

        // 添加间距装饰
        rv.addItemDecoration(ItemSpacingDecoration())
        // Tapping a card opens a new detail screen, passing the card as JSON under the same
        // "momentData" key that initView reads.
        momentAdapter = MomentAdapter(moreMoments) { momentData ->
            val bundle = Bundle().apply {
                putString("momentData", GsonUtils.INSTANCE.toJsonString(momentData))
            }
            navigateForceNew(findNavController2(this@MomentDetailXhsFragment),
                R.id.moment_detail,
                bundle
            )
        }.apply {
            // Each card's like toggle calls like or unlike on momentViewModel with a result
            // handler built around that card's bean.
            setOnLikeListener { momentBean, isLike ->
                if (isLike) {
                    momentViewModel?.likeMoment(
                        momentBean.id,
                        result = CommentLikeHandlerA(
                            momentBean
                        )
                    )
                } else {
                    momentViewModel?.disLikeRes(
                        momentBean.id,
                        result = CommentLikeHandlerB(
                            momentBean
                        )
                    )
                }
            }
        }
        val layoutManager = GridLayoutManager(context, 2) // 2列布局
        rv.layoutManager = layoutManager
        rv.adapter = momentAdapter
        // With no item animator, notifyItemChanged redraws a card in place without a change
        // animation.
        rv.itemAnimator = null
    }

    private fun setupCommentList() {
        // Both gestures start disabled; handleMomentList enables load-more when more pages exist,
        // and that load-more pages the artist's moments, not the comments.
        binding.swipeRefresh.setEnableRefresh(false)
        binding.swipeRefresh.setEnableLoadMore(false)
        binding.swipeRefresh.setOnLoadMoreListener { loadMoreMoments() }
        binding.swipeRefresh.setOnRefreshListener {
            // Refresh reloads the detail and restarts the comments from page 0.
            viewModel.getMomentInfoDetail(moment!!.id)
            commentPage = 0
            viewModel.getMomentComment(0, moment!!.id)
        }
        if (getContext() == null) return
        // Tapping your own comment offers to delete it; tapping anyone else's makes it the reply
        // target and opens the input panel.
        commentAdapter = CommentAdapter(true, comments) { comment ->
            // 点击回复
            if (comment.userId.toLong() == CacheUtil.getUid()) {
                //自己点自己的评论删除
                MessageDialog.Builder(requireActivity())
                    .applyDefaultStyle()
                    .setContentPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
                    .setMessage("是否删除该评论？")
                    .setPositiveButton("确定", DeleteCommentAction(this, comment))
                    .setNegativeButton("取消", null)
                    .build()
                    .show()
                return@CommentAdapter
            }
            // Switching the reply target to a different user clears the draft, while replying to
            // the same user again keeps it.
            replyComment?.apply {
                if (userId != comment.userId) {
                    binding.inputPanel.mBind.chatInputEdit.setText("")
                }
            }
            replyComment = comment
            showInputPanel()
        }
        commentAdapter!!.likeListener = object: ((CommentBean, Boolean) -> Unit) {
            override fun invoke(comment: CommentBean, isLike: Boolean) {
                if (isLike) viewModel.likeMoment(comment.id, 10)
                else viewModel.disLikeRes(comment.id, 10)
            }
        }

        // Comment paging is driven by the adapter's "more" row, which advances commentPage before
        // the request.
        commentAdapter?.loadMoreListener = object : (() -> Unit) {
            override fun invoke() {
                commentPage++
                viewModel.getMomentComment(commentPage, moment!!.id)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = commentAdapter
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Blank input is ignored; without a reply target both target ids are sent as 0.
     */
    private fun sendComment() {
        val content = binding.inputPanel.mBind.chatInputEdit.getText().toString()
        if (content.isBlank()) return
        moment?.let {
            viewModel.addMomentComment(
                content,
                it.id,
                replyComment?.userId ?: 0,
                replyComment?.id ?: 0
            )
        }
    }

    /**
     * A true argument hides the adapter's "more" row once it has left the three-item limited mode.
     */
    private fun updateNoMoreData(noMoreData: Boolean) {
        loadMoreEnabled = !noMoreData
        commentAdapter?.hasMoreForAdapter = !noMoreData
        commentAdapter?.notifyDataSetChanged()
    }

    /**
     * The comment is removed only from the shown list; allComments keeps it.
     */
    internal fun removeComment(comment: CommentBean) {
        comments.remove(comment)
        commentAdapter?.notifyDataSetChanged()
    }

    /**
     * For a target whose userName is Ann, the hint reads "回复Ann:"; with no target it is the
     * comment_hint string.
     */
    private fun updateReplyHint() {
        val hint = if (replyComment != null) "回复${replyComment?.userName}:" else ViewUtils.getAppString(
            R.string.comment_hint
        )
        binding.inputPanel.mBind.chatInputEdit.setHint(hint)
    }

    fun setupActions() {
        // 关注按钮
        followBtn.clickWithTriggerNoAnim {
            moment?.apply {
                // An isCollect of 0 means not followed, so the tap follows; any other value
                // unfollows, and the follow and cancel observers update the button.
                if (isCollect == 0) {
                    viewModel.followArtist(artistId)
                } else {
                    viewModel.cancelFollowArtist(artistId)
                }
            }
        }
        // 工具栏用户信息
        binding.toolbar.userInfoRoot.clickWithTriggerNoAnim {
            moment?.apply {
                // The artist JSON is built by string template, with the uuid quoted and both ids
                // written as bare numbers.
                val artistData = """{"userId": $artistUserId,"artistId": $artistId,"uuid": "$artistUuid"}"""
                navigateWithExtras(findNavController2(this@MomentDetailXhsFragment),
                    R.id.artist_detail,
                    Bundle().apply {
                        putString("artistData", artistData)
                    },
                    null
                )
            }
        }
        binding.shareBtn.clickWithTriggerNoAnim {
            val shareFragment = this@MomentDetailXhsFragment
            moment?.let {
                val mediaList = it.mediaList
                // Sharing is offered only when the moment has media; both share actions get the
                // same path, media and moment.
                if (!mediaList.isNullOrEmpty()) {
                    val path = "artist/artist-news-detail/artist-news-detail?id=${it.id}"
                    ShareDialog(shareFragment.requireContext(),
                        ShareToSessionAction(path, mediaList, it),
                        ShareToTimelineAction(path, mediaList, it)).show()
                }
            }
        }
        // 底部评论框
        binding.toComment.clickWithTriggerNoAnim {
            replyComment = null
            showInputPanel()
        }
        binding.toCommentBottom.clickWithTriggerNoAnim {
            replyComment = null
            showInputPanel()
        }

        // 底部喜欢按钮
        binding.likeBtn.clickWithTriggerNoAnim {
            moment?.apply {
                // The like state is flipped and shown at once before the request: a like adds 1,
                // and an unlike subtracts 1 but never goes below 0, so a count of 0 stays 0.
                isLike = if (isLike == 1) 0 else 1
                binding.ivLike.isSelected = isLike == 1
                likeCount = if (isLike == 1) {
                    likeCount + 1
                } else {
                    MiscUtils.INSTANCE.max(0, likeCount - 1)
                }
                binding.tvLikeCount.text = MiscUtils.INSTANCE.formatCount(likeCount, ViewUtils.getAppString(R.string.like))
                if (isLike == 1) viewModel.likeMoment(id, result = LikeEventHandlerA(this))
                else viewModel.disLikeRes(id, result = LikeEventHandlerB(this))
            }
        }

        // 自己的头像
        val userData = AppHolder.get().userData.value
        // User type 2 shows artistIndexImg as the avatar, and every other type shows photo.
        if (userData != null) {
            ImageLoader.INSTANCE.loadPlain(requireContext(), binding.selfHead,
                ImageUrlBuilder.INSTANCE.squareImage360Url(if (userData.appUserType == 2) userData.artistIndexImg else userData.photo),
                R.drawable.default_avatar
            )
        }
    }

    private fun showInputPanel() {
        // The hint is refreshed first so that it matches whatever replyComment the caller just
        // set.
        updateReplyHint()
        binding.inputPanel.intoInputMothod()
    }

    private fun bindCollectState(moment: MomentBean) {
        // The selected state means not yet followed, paired with the "+关注" label.
        followBtn.isSelected = moment.isCollect == 0
        followBtn.text = if (moment.isCollect == 0) "+关注" else "已关注"
    }

    /**
     * Binds comments into rows with reply highlighting and per-comment likes. In limited mode it
     * shows at most three rows, plus a "more" row that first expands the list and then requests
     * further pages through loadMoreListener.
     */
    class CommentAdapter(
        var limited: Boolean = true,
        private val comments: List<CommentBean>,
        private val itemClickListener: ((CommentBean) -> Unit)?
    ) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
        var likeListener: ((CommentBean, Boolean) -> Unit)? = null
        var loadMoreListener: (() -> Unit)? = null
        /**
         * Only consulted in unlimited mode, where false hides the "more" row on the last item.
         */
        var hasMoreForAdapter = true

        override fun getItemCount(): Int {
            // With five comments, limited mode reports 3 items and unlimited mode reports 5.
            return if (!limited) comments.size else if (comments.size > 3) 3 else comments.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Recycled holders keep their old visibility, so every bind restores the defaults
            // before the last row may show "more".
            holder.binding.commentContainer.visibility = View.VISIBLE
            holder.binding.moreCommentRoot.visibility = View.GONE

            if (comments.isNotEmpty()) {
                if (comments[position].toUserName
                        ?.isNotEmpty() == true
                ) {
                    val text =
                        "回复 ${comments[position].toUserName}: ${comments[position].contentText}"
                    val spannableString = SpannableString(text)
                    val length = comments[position].toUserName.length
                    // For a name of length 3 such as "Ann", the text is "回复 Ann: hi": the span
                    // covering 0 to 3 colours "回复 ", and the span from 5+3=8 to the end colours
                    // "hi", which leaves the name and ": " in the default colour.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ViewUtils.getColorRes(
                                R.color.comment_highlight
                            )
                        ),
                        0,
                        3,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ViewUtils.getColorRes(
                                R.color.comment_highlight
                            )
                        ),
                        5 + length,
                        text.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.commentText.text =
                        spannableString
                } else {
                    val text = comments[position].contentText.toString()
                    val spannableString = SpannableString(text)
                    // The start index is where the content is found within its own text, which is
                    // 0, so the whole plain comment is coloured.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ViewUtils.getColorRes(
                                R.color.comment_highlight
                            )
                        ),
                        text.indexOf(comments[position].contentText),
                        text.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.commentText.text =
                        spannableString
                }

                holder.binding.userName.setText(
                    comments[position].userName.toString()
                )
                // The click handler captures the bound position and reads the comment at that
                // position when the tap happens.
                holder.binding.commentText.clickWithTriggerNoAnim {
                    itemClickListener?.invoke(comments[position])
                }

                comments[position].run {
                    holder.binding.tvLikeCount.text = MiscUtils.INSTANCE.formatCount(likeCount, "0")
                    holder.binding.ivLike.isSelected = isLike == 1
                    holder.binding.ivLike.clickWithTrigger(
                        block = LikeClickListener(this, holder, this@CommentAdapter)
                    )
                }

                ImageLoader.INSTANCE.loadPlain(
                    holder.binding.commentIcon.context,
                    holder.binding.commentIcon,
                    ImageUrlBuilder.INSTANCE.mediumImageUrl(
                        comments[position].userPhoto
                    ), R.drawable.default_avatar
                )
            }
            // In limited mode the "more" row needs more than three comments; in unlimited mode it
            // needs hasMoreForAdapter. Either way it appears only on the last item, for example
            // position 2 when three rows are shown.
            if ((limited && comments.size > 3) || (!limited && hasMoreForAdapter)) {
                if ((position + 1) == itemCount) {
                    holder.binding.moreCommentRoot.visibility = View.VISIBLE
                }
            }
            // The first tap leaves limited mode and redraws every comment; later taps ask the
            // fragment for the next page.
            holder.binding.moreCommentRoot.clickWithTriggerNoAnim {
                if (limited) {
                    limited = false
                    notifyDataSetChanged()
                } else {
                    loadMoreListener?.invoke()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent)
        }

        class ViewHolder(val binding: ItemCommentNewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            companion object {
                /**
                 * The row is inflated against the parent for its layout params but not attached,
                 * because RecyclerView attaches it itself.
                 */
                fun create(parent: ViewGroup): ViewHolder {
                    val binding = ItemCommentNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return ViewHolder(binding)
                }
            }
        }
    }
}
