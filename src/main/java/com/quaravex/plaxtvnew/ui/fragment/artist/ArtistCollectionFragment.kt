/*
 * Shows the user's bookmarks in a refreshable list. When the fragment gets a positive artistId, it
 * instead lets the user tick bookmarks and submit them as the collections for that artist.
 * lazyLoadData asks the view model for bookmarks and projects. The bookmarkInfos observer then
 * refills the shared `bookmarks` list, which the adapter holds by reference, and redraws it. Ticks
 * are stored on each BookmarkBean.isSelect by the row checkbox and read back when confirming.
 * Creating, editing and deleting go through dialogs, and each ends with a bookmark reload.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.click.navigate
import app.click.findNavController2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import app.dialog.BookmarkEditDialog
import app.dialog.CommonSelectDialog
import com.quaravex.plaxtvnew.app.dialog.MessageDialog
import app.util.ViewUtils
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTrigger
import com.quaravex.plaxtvnew.data.model.bean.BookmarkBean
import com.quaravex.plaxtvnew.data.model.bean.MyProjectBeanListResponse
import com.quaravex.plaxtvnew.databinding.FragmentArtistCollectionBinding
import com.quaravex.plaxtvnew.databinding.ItemArtistCollectionBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistCollectionViewModel

import channel.sendEvent

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ArtistCollectionFragment :
    BaseFragment1<ArtistCollectionViewModel, FragmentArtistCollectionBinding>() {

    companion object {
        /**
         * The bundle is empty, so initView falls back to an artistId of 0, which gives browse
         * mode.
         */
        fun newInstance(): ArtistCollectionFragment {
            val f = ArtistCollectionFragment()
            f.arguments = Bundle()
            return f
        }
    }

    /**
     * Stays null until initViews builds it, so later callers reach it through a safe call.
     */
    private var adapter: ArtistAdapter? = null
    private var isLoadingMore = false
    /**
     * Zero means browse mode, where rows open bookmark detail and the label shows the total. A
     * positive value turns on checkboxes and the confirm button.
     */
    private var artistId: Int = 0
    /**
     * ArtistAdapter shares this list by reference, so it is changed in place with clear and
     * addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private var bookmarks = arrayListOf<BookmarkBean>()
    private var pageNum = 1

    private var artistUUId: String = ""

    /**
     * Arguments are read first because initViews branches on artistId.
     */
    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            artistId = it.getInt("artistId", 0)
            artistUUId = it.getString("artistUUId", "")
        }

        viewModel.setArtistId(artistId)

        initViews()

        initListeners()
    }

    private fun initListeners() {

        viewModel.bookmarkInfos.observe(viewLifecycleOwner) {

            // The loading indicator ends for both a real response and a null one.
            getOrCreateLoading().end()
            if (it != null) {

                pageNum = it.pageNum
                // A response with isMore false is a fresh first page and replaces the list. With
                // isMore true the items are appended, so 10 held items plus 5 new ones gives 15.
                if (!it.isMore) {
                    bookmarks.clear()
                }

                bookmarks.addAll(it.list)

                // Load-more stays disabled in both branches. A pager of zero or less also marks
                // the footer as having no more data.
                if (it.pager <= 0) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }

                // The label hides only when a fresh load comes back empty. An empty appended page
                // keeps it visible.
                if (!it.isMore && it.list.isEmpty()) {
                    binding.tvCollectionCount.visibility = View.GONE
                } else {
                    binding.tvCollectionCount.visibility = View.VISIBLE
                }

                adapter?.notifyDataSetChanged()

                // Both finish calls run, so whichever gesture started the request stops its
                // animation.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                // Only browse mode shows the total here. Selection mode keeps the hint set in
                // initViews.
                if (0 == artistId) {
                    binding.tvCollectionCount.text =
                        ViewUtils.getFormattedString(AppResources.StringRes.collectionCountFormat, it.total)
                }

            } else {
                // A null response counts as a failure. The reload action calls lazyLoadData, which
                // fetches bookmarks and projects again.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.tvCollectionCount.visibility = View.GONE
                getOrCreateLoading().renderReload {
                    lazyLoadData()
                }
            }
        }

        // With no bookmark passed, the dialog opens in create mode.
        binding.btnCreate.clickWithTrigger {
            this@ArtistCollectionFragment.showBookmarkDialog()
        }

        binding.btnConfirm.clickWithTrigger {

            // Selection is read from isSelect, which the checkbox listener writes. It therefore
            // includes ticked rows that have scrolled off screen.
            val selectedBookmarks = bookmarks.filter { it.isSelect == 1 }

            // Ids 3 and 7 give "3,7". No ticks give an empty string, which the toast below treats
            // as a removal.
            val selectedIds = selectedBookmarks.map {
                it.id
            }.joinToString(",")

            // The first callback is empty. Only the trailing one acts: it shows a toast, posts an
            // update event and leaves the screen.
            viewModel.collectArtistToBookmarks(selectedIds, artistId, artistUUId, {
            }) {

                when (selectedIds.length) {

                    0 -> Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show()

                    else -> Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show()
                }

                // The event carries the artistId and whether at least one bookmark stayed
                // selected.
                sendEvent(Pair(artistId, selectedIds.length > 0), "EVENT_ARTIST_COLLECT_UPDATE")
                findNavController2(this@ArtistCollectionFragment).popBackStack()

            }
        }
    }

    private fun initViews() {

        // In selection mode a hint replaces the count text, and the confirm button appears.
        if (artistId > 0) {

            binding.tvCollectionCount.text = ViewUtils.getAppString(AppResources.StringRes.chooseCollectionHint)
            binding.btnConfirm.visibility = View.VISIBLE
        }


        // The first argument turns row checkboxes on. The more-menu callback opens the edit/delete
        // chooser.
        adapter = ArtistAdapter(artistId > 0, bookmarks) {
            showMoreMenu(it)
        }.apply {
            // Taps navigate only in browse mode. In selection mode the view holder toggles the
            // checkbox and never calls this.
            itemClickListener = {
                if (artistId == 0) {
                    navigate(
                        findNavController2(this@ArtistCollectionFragment),
                        AppResources.Id.bookmarkDetail, Bundle().apply {
                            putInt("bookmarkId", it.id)
                        })
                }
            }
        }

        binding.recyclerView.run {
            adapter = this@ArtistCollectionFragment.adapter
            // With no item animator, full-list notifications redraw rows without change
            // animations.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pull-to-refresh reloads only the bookmarks. The project list keeps its earlier
            // value.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {}

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadBookmarkInfos()
                }
            })
        }
    }

    /**
     * Starts the loading indicator that the bookmarkInfos observer ends. It also loads the project
     * list that showBookmarkDialog reads.
     */
    override fun lazyLoadData() {
        getOrCreateLoading().begin()
        viewModel.loadBookmarkInfos()
        viewModel.loadMyProjectList()
    }


    /**
     * The text menu and the image menu are always set to opposite visibility.
     */
    private fun updateToolbarMenu(isShowImg: Boolean) {
        binding.toolbar.setMenuTextVisible(!isShowImg)
        binding.toolbar.setMenuImgVisible(isShowImg)
        notifyAdapter(!isShowImg)
    }

    /**
     * Copies its listeners into each holder on bind, so itemClickListener must be set before rows
     * are bound.
     */
    class ArtistAdapter(
        private val showSelect: Boolean,
        private val dataList: List<BookmarkBean>,
        private val moreClickListener: ((BookmarkBean) -> Unit)? = null
    ) : RecyclerView.Adapter<BookmarkViewHolder>() {

        var itemClickListener: ((BookmarkBean) -> Unit)? = null

        override fun getItemCount(): Int = dataList.size

        /**
         * Listeners are reassigned on every bind because holders are recycled across rows.
         */
        override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
            holder.apply {
                itemClickListener = this@ArtistAdapter.itemClickListener
                moreClickListener = this@ArtistAdapter.moreClickListener
                bind(dataList[position], showSelect)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder =
            BookmarkViewHolder.create(parent)
    }

    /**
     * After a deletion the whole list is reloaded rather than the row being removed locally.
     */
    private fun removeBookmark(bookmark: BookmarkBean) {
        viewModel.deleteBookmark(bookmark) {
            viewModel.loadBookmarkInfos()
        }
    }

    /**
     * A null bookmark opens create mode and a non-null one opens edit mode. The project list is
     * read from the view model's current value, so it is null if loadMyProjectList has not
     * delivered yet.
     */
    private fun showBookmarkDialog(bookmark: BookmarkBean? = null) {
        context?.let {
            val bookmarks: MyProjectBeanListResponse? = viewModel.myProjectList.value

            BookmarkEditDialog.INSTANCE.create(
                it, bookmark, bookmarks
            ) { name, isShowNote, projectId, bookmarkId ->

                getOrCreateLoading().begin()
                // A positive bookmarkId from the dialog means an existing bookmark is edited;
                // otherwise a new one is created.
                if (bookmarkId > 0) {

                    // Both callbacks end the loading indicator. Only the trailing one reloads the
                    // list.
                    viewModel.editBookmark(bookmarkId, name, isShowNote, projectId, {
                        getOrCreateLoading().end()
                    }, {
                        getOrCreateLoading().end()

                        viewModel.loadBookmarkInfos()
                    }
                    )
                } else {

                    viewModel.createBookmark(name, isShowNote, projectId, {
                        getOrCreateLoading().end()
                    }) {
                        getOrCreateLoading().end()

                        viewModel.loadBookmarkInfos()
                    }
                }
            }
        }

    }

    class BookmarkViewHolder(private val binding: ItemArtistCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var itemClickListener: ((BookmarkBean) -> Unit)? = null
        var moreClickListener: ((BookmarkBean) -> Unit)? = null


        /**
         * Type 2 gives the selected styling to the avatar and type label. Type 1 appends " · " and
         * the project name to the count subtitle.
         */
        fun bind(item: BookmarkBean, showSelect: Boolean) {
            binding.run {
                ivArtistAvatar.isSelected = item.bookmarkType == 2
                tvCollectionType.isSelected = item.bookmarkType == 2
                tvTitle.text = item.bookmarkName
                tvCollectionType.text = if (item.bookmarkType == 2) "个人" else "公开"
                val project: String = if (item.bookmarkType == 1) " · ${item.projectName}" else ""

                tvSubtitle.text = ViewUtils.getFormattedString(
                    AppResources.StringRes.bookmarkCountFormat, item.bookmarkCount
                ) + " $project"

                cbSelect.visibility = if (showSelect) View.VISIBLE else View.GONE
                // The old listener is cleared before setting isChecked. Otherwise a recycled row's
                // listener would write this state into the item it showed before. A fresh listener
                // is attached at the end.
                cbSelect.setOnCheckedChangeListener(null)
                cbSelect.isChecked = item.isSelect == 1

                // The more button appears only when isCanEdit is 1. When it is hidden, its old
                // click handler can no longer be tapped.
                if (item.isCanEdit == 1){

                    ivMore.visibility =View.VISIBLE

                    ivMore.clickWithTrigger {
                        moreClickListener?.invoke(item)
                    }
                }else{

                    ivMore.visibility =View.GONE
                }


                // In selection mode, a row tap toggles the checkbox, and the listener below
                // updates item.isSelect.
                root.clickWithTrigger {
                    if (showSelect) {
                        cbSelect.isChecked = !cbSelect.isChecked
                    } else {
                        itemClickListener?.invoke(item)
                    }
                }

                cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isSelect = if (isChecked) 1 else 0
                }
            }
        }

        companion object Factory {
            fun create(parent: ViewGroup) = BookmarkViewHolder(
                ItemArtistCollectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }


    private fun notifyAdapter(show: Boolean) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The chooser's first callback reopens the bookmark dialog for editing. The second callback
     * asks for confirmation before deleting.
     */
    private fun showMoreMenu(bookmark: BookmarkBean) {

        context?.let { it ->
            CommonSelectDialog(
                it, {
                    showBookmarkDialog(bookmark)
                }) {
                MessageDialog.Builder(it).applyDefaultStyle()
                    .setContentPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
                    .setMessage(AppResources.StringRes.deleteBookmarkTip)
                    .setNegativeButton(AppResources.StringRes.cancel, null)
                    .setPositiveButton(AppResources.StringRes.confirm) {
                        this@ArtistCollectionFragment.removeBookmark(bookmark)
                    }.build()
                    .show()
            }.show()
        }
    }
}
