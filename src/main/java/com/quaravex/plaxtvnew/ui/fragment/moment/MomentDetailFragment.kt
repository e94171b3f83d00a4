/*
 * Shows one moment in detail: it parses a MomentBean passed as a JSON argument, renders it in a
 * reused moment view holder, and lists like-users and paged comments below it, with a bottom input
 * panel for comments and replies. Requests go out through MomentViewModel (detail, comment pages,
 * like/unlike, add/delete comment) and come back through the LiveData observers in createObserver.
 * These observers refill the comments and likeUsers lists, which CommentAdapter reads by
 * reference. page and replyTarget are shared by the load, reply and send paths. The back key is
 * offered to the video controller first, and the player and input popup are released when the view
 * is destroyed.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import app.click.findNavController2
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import com.quaravex.plaxtvnew.app.dialog.MessageDialog
import app.input.InputPopup
import panel.PanelType
import app.ui.adapter.MomentListAdapter
import app.util.ViewUtils
import app.util2.ClickUtils
import app.util2.UIUtils
import com.weltelor.world.wxapi.WXPlatform
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.app.weight.CInputPanel
import com.quaravex.plaxtvnew.data.model.bean.CommentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.UserResults
import com.quaravex.plaxtvnew.databinding.FragmentMomentDetailBinding
import com.quaravex.plaxtvnew.databinding.ItemCommentBinding
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MomentDetailFragment: BaseFragment1<MomentViewModel, FragmentMomentDetailBinding>() {

    private var currentMoment: MomentBean? = null
    /**
     * Mutated in place and read directly by CommentAdapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private val comments = mutableListOf<CommentBean>()
    /**
     * Shared with CommentAdapter by reference; bindMoment replaces its contents only when the
     * moment carries userResults.
     */
    private val likeUsers = mutableListOf<UserResults>()
    /**
     * Zero-based index of the last requested comment page; full reloads reset it to 0, load-more
     * raises it before the request, and a null result rolls it back.
     */
    private var page = 0
    /**
     * Null means a top-level comment; when set, sendComment sends its userId and id as the reply
     * target and updateReplyHint shows its name.
     */
    private var replyTarget: CommentBean? = null
    private var commentAdapter: CommentAdapter? = null
    private val inputPopup = InputPopup()
    /**
     * Created once in bindMoment and kept across rebinds so the player survives detail refreshes;
     * cleared in onDestroyView.
     */
    private var videoHolder: MomentListAdapter.MomentViewHolder? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 从 arguments 获取 moment 数据
        arguments?.let { args ->
            val momentDataJson = args.getString("momentData", "")
            // If there are no arguments, currentMoment stays null and the check below leaves the
            // screen.
            currentMoment = GsonUtils.INSTANCE.fromJsonClass(momentDataJson, MomentBean::class.java)
        }

        // Without a moment there is no id to load, so the screen navigates up and skips all setup,
        // including the back callback.
        if (currentMoment == null) {
            findNavController2(this).navigateUp()
            return
        }

        setupToolbar()
        // With no vestName the header stays unbound until momentDetailLiveData delivers the full
        // detail, whose observer calls bindMoment.
        if (!currentMoment?.vestName.isNullOrEmpty()){
            bindMoment()
        }
        setupRecyclerView()
        initInputPanel()

        // 注册返回处理：视频控制器消费返回键时不退出Fragment
        backCallback = object : OnBackPressedCallback(true) {
            // The video controller gets the first chance at the key; if it reports the press as
            // consumed, the fragment stays open.
            override fun handleOnBackPressed() {
                val vh = videoHolder
                if (vh != null) {
                    val vc = vh.getVideoController()
                    if (vc != null && vc.onBackPressed()) {
                        return
                    }
                }
                // The callback disables itself before re-dispatching, so the press goes to the
                // next handler instead of looping back here. It is re-enabled afterward so the
                // next press is intercepted again.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
        // Tied to the fragment's lifecycle, so the dispatcher removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private fun setupToolbar() {
        // The toolbar arrow navigates up directly and does not consult the video controller the
        // way the back key does.
        binding.toolbar.setOnBackClickListener { v: View -> onBackClicked(v) }

    }
    /**
     * Assigned in initView only after a moment has been parsed.
     */
    private lateinit var backCallback: OnBackPressedCallback

    private fun setupRecyclerView() {
        binding.swipeRefresh.setEnableRefresh(true)
        binding.swipeRefresh.setEnableLoadMore(true)
        //上拉加载更多
        binding.swipeRefresh.setOnLoadMoreListener { refreshLayout: RefreshLayout -> loadMoreComments(refreshLayout) }
        //下拉刷新评论列表
        binding.swipeRefresh.setOnRefreshListener { refreshLayout: RefreshLayout -> refreshComments(refreshLayout) }
        context?.let {
            // The click callback splits on ownership: a click on your own comment offers deletion,
            // and a click on anyone else's starts a reply to it.
            commentAdapter = CommentAdapter(likeUsers, comments, { commentBean ->
                //删除评论
                if(commentBean.userId.toLong() == CacheUtil.getUserId()){
                    val dialog = MessageDialog.Builder(requireActivity())
                        .applyDefaultStyle()
                        .setContentPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
                        .setMessage("是否删除该评论？")
                        .setPositiveButton("确定") {
                            viewModel.deleteMomentComment(commentBean.id) {
                                if (it) {
                                    ToastUtils.showShort("删除成功")
                                    // A successful delete reloads the detail and comment page 0,
                                    // so the observer replaces the list instead of patching it.
                                    loadData()
                                } else {
                                    ToastUtils.showShort("删除失败")
                                }
                            }
                        }
                        .setNegativeButton("取消", null)
                        .build()
                    dialog.show()
                } else {
                    // The draft is cleared only when switching from one reply target to a
                    // different user; starting a reply from a top-level draft, or re-targeting the
                    // same user, keeps the text.
                    if (replyTarget != null && replyTarget?.userId != commentBean.userId) {
                        binding.inputPanel.mBind.chatInputEdit.setText("")
                    }
                    replyTarget = commentBean
                    updateReplyHint()
                    binding.inputPanel.intoInputMothod()
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.adapter = commentAdapter
            binding.recyclerView.itemAnimator = null
        }
    }
    /**
     * 加载更多评论数据
     *
     * @param refreshLayout 触发回调的刷新布局
     */
    private fun loadMoreComments(refreshLayout: RefreshLayout) {
        // The page is bumped before the request. Example: page 2 becomes 3 and page 3 is
        // requested; if the result is null the observer sets it back to 2, so the next pull
        // retries page 3.
        page++
        viewModel.getMomentComment(page, currentMoment!!.id)
    }

    /**
     * 刷新 Moment 详情和评论列表
     *
     * @param refreshLayout 触发回调的刷新布局
     */
    private fun refreshComments(refreshLayout: RefreshLayout) {
        // Resetting to page 0 makes the first-page result replace the list when the observer sees
        // it is not marked isMore.
        page = 0
        viewModel.getMomentInfoDetail(currentMoment!!.id)
        viewModel.getMomentComment(0, currentMoment!!.id)
    }
    /**
     * 点击返回按钮
     *
     * @param view 返回按钮视图
     */
    private fun onBackClicked(view: View) {
        findNavController2(this@MomentDetailFragment).navigateUp()
    }

    /**
     * Does nothing without a moment; otherwise it resets paging and requests both the detail and
     * comment page 0.
     */
    fun loadData(withComment: Boolean = true) {
        currentMoment?.let {
            page = 0
            viewModel.getMomentInfoDetail(it.id)
            viewModel.getMomentComment(0, it.id)
        }
    }

    /**
     * 绑定 Moment 数据到表头视图
     */
    private fun bindMoment() {
        // Runs on first display and again on every detail update, rebinding the same holder with
        // fresh data.
        val moment = currentMoment ?: return

        // 设置点赞用户列表
        moment.userResults?.let { results ->
            likeUsers.clear()
            likeUsers.addAll(results)
        }

        // Called here because likeUsers may have changed, which alone can make the list visible.
        updateEmptyState()

        //设置 Moment 视频
        if (videoHolder == null) {
            // The container is cleared once before the holder attaches itself, so only one moment
            // view is ever inside it.
            binding.contentRoot.removeAllViews()
            videoHolder = MomentListAdapter.MomentViewHolder.Companion.createAttached(binding.contentRoot)
        }
        // Position 0 is passed because the moment is shown alone, and the callbacks this screen
        // does not use are no-ops.
        videoHolder?.bind(
            0,
            moment,
            { _, _ -> },
            { _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { moment, like ->
                if (like){
                    viewModel.likeMoment(moment.id){
                        loadData(false)
                    }
                } else {
                    viewModel.disLikeRes(moment.id){
                        loadData(false)
                    }
                }
            },
            {moment ->
                replyTarget = null
                updateReplyHint()
                binding.inputPanel.intoInputMothod()
            },
            true,
            {moment ->
                moment.mediaList?.let { images ->
                    if (images.isNotEmpty()) {
                        val url = "artist/artist-news-detail/artist-news-detail?id=${moment.id}"
                        WXPlatform.shareMiniProgram(url, images.first().url, moment.contentText)
                    }
                }
            }
        )
    }


    /**
     * Mirrors CommentAdapter.getItemCount, which is 0 exactly when both lists are empty.
     */
    private fun updateEmptyState() {
        // 检查列表是否为空来决定是否显示 RecyclerView
        if (comments.isEmpty() && likeUsers.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initInputPanel() {
        val bgChatInputCancel = binding.bgChatInputCancel
        binding.inputPanel.setCancelBackground(bgChatInputCancel)
        // 设置输入框类型
        val chatInputEdit = binding.inputPanel.mBind.chatInputEdit
        chatInputEdit.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        chatInputEdit.isSingleLine = false
        // The field grows to at most three lines, and Enter is handled by onReplyKey instead of
        // inserting a newline.
        chatInputEdit.maxLines = 3
        chatInputEdit.setOnKeyListener(View.OnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
            this.onReplyKey(
                view,
                keyCode,
                event
            )
        })
        // 设置发送按钮点击监听
        ClickUtils.setClickListener(binding.inputPanel.findViewById<TextView>(AppResources.Id.USER_POINTS)) { v: View? -> this.onSendClicked(v) }
        // Must run after the send and key listeners are set, since it wires the same inputPanel
        // into the popup.
        setupInputPanel()
    }

    private fun onReplyKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Enter is consumed on both down and up so no newline is inserted, but only the down event
        // sends, so one press sends once.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                sendComment()
            }
            return true
        }
        return false
    }

    private fun onSendClicked(v: View?) {
        sendComment()
    }

    private fun setupInputPanel() {
        // The popup starts with the last saved keyboard height, and onKeyboardHeightChanged stores
        // any new height for later screens.
        inputPopup.attachContext(requireContext())
            .attachRoot(binding.root)
            .attachContainer(binding.container)
            .attachInputPanel(binding.inputPanel)
            .setAdjustEnabled(true)
            .setKeyboardHeight(UIUtils.getKeyboardHeight())
            .setListener(object : InputPopup.Listener {
                override fun onKeyboardHeightChanged(height: Int) {
                    UIUtils.setKeyboardHeight(height)
                }

                // Closing the popup abandons a pending reply, so the hint reverts to the default.
                override fun onDismiss() {
                    replyTarget = null
                    updateReplyHint()
                }
            })
        binding.inputPanel.typeChangedListener = object : CInputPanel.OnPanelTypeChangedListener {
            override fun onTypeChangedListener(
                type: PanelType,
                lastPanelType: PanelType,
                bottomMargin: Int
            ) {
                val container = binding.container
                val layoutParams = container.layoutParams as FrameLayout.LayoutParams
                val hasMoreItems: Boolean =
                    hasMoreItems(binding.recyclerView)
                // The first time a panel opens while the list overflows the screen, handling moves
                // to the popup's adjust mode, and this listener removes itself for good.
                if (lastPanelType === PanelType.NONE && type !== PanelType.NONE && hasMoreItems) {
                    inputPopup.setAdjustEnabled(true)
                    binding.inputPanel.typeChangedListener = null
                    return
                }
                // While the popup is showing it handles layout itself, so the margin is left
                // alone.
                if (inputPopup.isShowing) {
                    return
                }

                // The container's bottom margin follows the panel. The scroll to the last comment
                // is posted 100 ms later so it runs after the relayout caused by the new margin.
                if (layoutParams.bottomMargin != bottomMargin) {
                    layoutParams.bottomMargin = bottomMargin
                    container.layoutParams = layoutParams
                    container.postDelayed(Runnable {
                        if (commentAdapter != null && commentAdapter!!.getItemCount() > 0) {
                            binding.recyclerView.scrollToPosition(commentAdapter!!.getItemCount() - 1)
                        }
                    }, 100)
                }
            }
        }
    }
    /**
     * childCount counts only attached item views. Example: 6 attached of 20 items gives 20 > 7, so
     * true; 4 attached of 5 gives 5 > 5, so false.
     */
    fun hasMoreItems(recyclerView: RecyclerView): Boolean {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val childCount = lm.childCount
        val totalItem = lm.itemCount
        return totalItem > childCount + 1
    }

    /**
     * Blank input is ignored. The text is not cleared here; the newCommentLiveData observer clears
     * it only when the result has a positive id.
     */
    private fun sendComment() {
        val content = binding.inputPanel.mBind.chatInputEdit.text.toString()
        if (content.isBlank()) return
        // 调用评论API
        currentMoment?.let {
            // A top-level comment sends 0 for both the target user id and the target comment id.
            viewModel.addMomentComment(content, it.id,replyTarget?.userId ?: 0,replyTarget?.id ?: 0)
        }
    }

    private fun updateReplyHint() {
        // When replying, the hint becomes "回复", the name and a colon; otherwise it is the default
        // string resource.
        val hint = replyTarget?.let {
            StringBuilder().append("回复").append(it.userName).append(":").toString()
        } ?: ViewUtils.getAppString(AppResources.StringRes.COMMENT_HINT)
        binding.inputPanel.mBind.chatInputEdit.hint = hint
    }

    /**
     * Holds the fragment's lists rather than copies, so it shows whatever they contain at the next
     * bind.
     */
    class CommentAdapter(
        private val likeUserList: MutableList<UserResults>,
        private val commentListData: MutableList<CommentBean>,
        private val commentClickListener: ((CommentBean) -> Unit)? = null
    ): RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            return CommentViewHolder.createViewHolder(parent)
        }

        override fun getItemCount(): Int {
            // 有评论时为评论数，无评论但有点赞用户时为一项点赞列表
            return if (commentListData.isEmpty()) (if (likeUserList.isEmpty())0 else 1) else commentListData.size
        }

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            // Holders are recycled, so all visibilities are reset on each bind before row-specific
            // ones are applied.
            holder.binding.likeContainer.visibility = View.GONE
            holder.binding.commentContainer.visibility = View.VISIBLE
            holder.binding.likeLine.visibility = View.VISIBLE
            if(position > 0){
                holder.binding.likeIcon.visibility = View.GONE
                // INVISIBLE keeps the icon's space, so later comment rows stay aligned with row
                // 0's text.
                holder.binding.commentIcon.visibility = View.INVISIBLE
            } else {
                holder.binding.likeIcon.visibility = View.VISIBLE
                holder.binding.commentIcon.visibility = View.VISIBLE
                if (likeUserList.isNotEmpty()){
                    holder.binding.likeContainer.visibility = View.VISIBLE
                    val userNames = likeUserList.map { it.nickname }.joinToString("、")
                    holder.binding.likeUsers.text = userNames
                }
                // In the like-only row, the comment area and the divider are hidden.
                if(commentListData.isEmpty()){
                    holder.binding.commentContainer.visibility = View.GONE
                    holder.binding.likeLine.visibility = View.GONE
                }

            }
            // Guarded because the like-only row has position 0 but no comment at that index.
            if (commentListData.isNotEmpty()){
                val builder: SpannableString
                if(commentListData[position].toUserName.isNullOrEmpty()){
                    val text =  commentListData[position].userName  + ": " +  commentListData[position].contentText
                    builder = SpannableString(text)
                    // Colors from the end of "userName: " to the end of the line, which is the
                    // content text.
                    val dIndex = commentListData[position].userName.length + 2
                    builder.setSpan(
                        ForegroundColorSpan(ViewUtils.getColorRes(AppResources.ColorRes.FF_8F70FF)),
                        dIndex,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // In "A 回复 B: text", the first span covers " 回复 " (4 chars after A), and the
                    // second starts after "B: ". Example: Ann and Bo give "Ann 回复 Bo: hi", spans
                    // 3–7 and 11–13.
                    val text = commentListData[position].userName + " 回复 " + commentListData[position].toUserName + ": " + commentListData[position].contentText
                    builder = SpannableString(text)
                    val uIndex = commentListData[position].userName.length
                    val uEndIndex = uIndex + 4
                    val tuIndex = commentListData[position].toUserName.length + 2
                    builder.setSpan(
                        ForegroundColorSpan(ViewUtils.getColorRes(AppResources.ColorRes.FF_8F70FF)),
                        uIndex,
                        uEndIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(ViewUtils.getColorRes(AppResources.ColorRes.FF_8F70FF)),
                        uEndIndex + tuIndex,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                holder.binding.commentText.text = builder
                // position is captured at bind time, which holds because every list change
                // triggers notifyDataSetChanged and rebinds all rows.
                holder.binding.commentText.clickWithTriggerNoAnim {
                    commentClickListener?.invoke(commentListData[position])
                }
            }
        }

        class CommentViewHolder(val binding: ItemCommentBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {
            companion object {
                /**
                 * 创建ViewHolder
                 *
                 * @param parent 父视图
                 *
                 * @return CommentViewHolder
                 */
                fun createViewHolder(parent: ViewGroup): CommentViewHolder {
                    // Inflated against the parent for layout params but not attached, since
                    // RecyclerView attaches item views itself.
                    val binding = ItemCommentBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                    return CommentViewHolder(binding)
                }
            }
        }
    }
    override fun lazyLoadData() {
        currentMoment?.let{
            page = 0
            // The loading indicator started here is ended by whichever observer delivers first.
            getOrCreateLoading().begin()
            viewModel.getMomentInfoDetail(it.id)
            viewModel.getMomentComment(0, it.id)
        }
    }

    override fun createObserver() {
        //监听 Moment 数据
        viewModel.momentDetailLiveData.observe(viewLifecycleOwner){ moment ->
            getOrCreateLoading().end()
            // A null detail only ends loading, and the previous moment stays on screen. On
            // success, the adapter is refreshed because like users may have changed.
            moment?.let {
                it.changeImgs()
                currentMoment = it
                bindMoment()
                commentAdapter?.notifyDataSetChanged()
            }
        }
        //监听加载评列表数据
        viewModel.commentListLiveData.observe(viewLifecycleOwner){list ->
            getOrCreateLoading().end()
            if (list == null) {
                binding.swipeRefresh.finishRefresh()
                binding.swipeRefresh.finishLoadMore()
                // A failed page rolls back the increment from loadMoreComments, but never below 0.
                if (page > 0) page--
            }
            list?.let {
                // Results not marked isMore replace the list; results marked isMore are appended.
                if(!it.isMore){
                    comments.clear()
                }
                binding.swipeRefresh.finishRefresh()
                binding.swipeRefresh.finishLoadMore()
                comments.addAll(it.list)
                // A pager of -1 turns off load-more and shows the no-more-data footer; any other
                // value re-enables it.
                if(it.pager == -1){
                    binding.swipeRefresh.setEnableLoadMore(false)
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.swipeRefresh.setEnableLoadMore(true)
                }
                updateEmptyState()
                commentAdapter?.notifyDataSetChanged()
            }
        }

        //监听评论
        viewModel.newCommentLiveData.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                // A positive id counts as success: the draft and panel are reset, the reply target
                // is dropped, and the list is reloaded from page 0.
                if (res.id > 0) {
                    binding.inputPanel.mBind.chatInputEdit.setText("")
                    binding.inputPanel.reset()
                    replyTarget = null
                    loadData()
                    ToastUtils.showShort("评论成功")
                }
                else {
                    ToastUtils.showShort("评论失败")
                }
            }
        }
    }

    override fun onDestroyView() {
        videoHolder?.releasePlayer()
        // Nulled so that a recreated view makes bindMoment build a fresh holder inside the new
        // container.
        videoHolder = null
        inputPopup.release()
        super.onDestroyView()
    }

}
