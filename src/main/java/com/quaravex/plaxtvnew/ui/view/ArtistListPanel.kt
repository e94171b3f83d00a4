/*
 * Shows artists in a two-column grid inside a SmartRefreshLayout that the caller supplies, and
 * turns its pull-to-refresh and load-more gestures into ArtistViewModel requests. initialize must
 * run once before use: it stores the owners and refresh view, builds the grid, subscribes to
 * artistList, and in home mode asks for local home data. On every gesture, bookmarkId chooses
 * between bookmark requests and home data, with true passed for refresh and false for load-more.
 * Each emitted ArtistListResponse replaces or extends the artists list, sets the no-more-data
 * state and empty view, and closes both refresh indicators.
 */
package com.quaravex.plaxtvnew.ui.view

import app.click.navigateWithExtras
import app.click.findNavController2
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ArtistAdapter
import app.util.ViewUtils.dpToPx
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.ArtistBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistListResponse
import com.quaravex.plaxtvnew.databinding.LayoutArtistListPanelBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ArtistListPanel : FrameLayout {
    private val binding: LayoutArtistListPanelBinding
    /**
     * Passed to ArtistAdapter at setup and changed in place by handleResponse, which then calls
     * notifyDataSetChanged.
     */
    private val artists = mutableListOf<ArtistBean>()
    private var adapter: ArtistAdapter? = null
    private var viewModel: ArtistViewModel? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var bookmarkId: Int = 0 // 大于 0 时按该 id 调用 loadPage，否则调用 loadArtists

    constructor(context: Context) : super(context) {
        binding = LayoutArtistListPanelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutArtistListPanelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutArtistListPanelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * The order matters: setupViews reads refreshLayout and lifecycleOwner, and observeResponses
     * needs viewModel, so all are stored first.
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner,
        storeOwner: ViewModelStoreOwner,
        refreshView: SmartRefreshLayout,
        bookmarkId: Int = 0
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.refreshLayout = refreshView
        this.bookmarkId = bookmarkId
        this.viewModel = ViewModelProvider(storeOwner).get(ArtistViewModel::class.java)

        setupViews()
        observeResponses()

        // 如果不是书签模式，加载初始数据
        if (bookmarkId <= 0) {
            viewModel?.getLocalHomeData()
        }
    }

    private fun setupViews() {
        val lm = GridLayoutManager(context, 2)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)

        refreshLayout?.setOnLoadMoreListener { onLoadMore() }
        refreshLayout?.setOnRefreshListener { onRefresh() }

        context?.let {
            binding.recyclerView.apply {
                // 5dp of top padding and 0.8dp of bottom padding around the grid, on top of the
                // per-item spacing from SpacingItemDecoration.
                setPadding(0, dpToPx(5f), 0, dpToPx(0.8f))
                addItemDecoration(SpacingItemDecoration())
                this@ArtistListPanel.adapter = ArtistAdapter(artists) { artistBean ->
                    kotlin.run {
                        // The cast requires the lifecycleOwner given to initialize to be a
                        // Fragment; the tapped artist goes to the detail destination as JSON under
                        // the "artistData" key.
                        navigateWithExtras(findNavController2(lifecycleOwner as Fragment),
                            AppResources.Id.ARTIST_DETAIL,
                            Bundle().apply {
                                putString("artistData", GsonUtils.INSTANCE.toJsonString(artistBean))
                            },
                            null
                        )
                    }
                }
                layoutManager = lm
                setAdapter(this@ArtistListPanel.adapter)
                // Without an item animator, the full rebinds from notifyDataSetChanged happen with
                // no change animation.
                itemAnimator = null
            }
        }
    }

    private fun onRefresh() {
        if (bookmarkId > 0) {
            viewModel?.getArtistInfosByBookmarkId(true, bookmarkId)
        } else {
            viewModel?.getArtistHomeData(true)
        }
    }

    private fun onLoadMore() {
        if (bookmarkId > 0) {
            viewModel?.getArtistInfosByBookmarkId(false, bookmarkId)
        } else {
            viewModel?.getArtistHomeData(false)
        }
    }

    private fun observeResponses() {
        lifecycleOwner?.let { owner ->
            viewModel?.artistList?.observe(owner) { data ->
                handleResponse(data)
            }
        }
    }

    private fun handleResponse(data: ArtistListResponse?) {
        // A null emission is ignored, and in that case the refresh and load-more indicators are
        // not finished here.
        data ?: return
        // When isMore is false the list is replaced: a refresh that returns 20 items leaves
        // exactly 20, while an isMore page of 20 after them makes 40.
        if (!data.isMore) artists.clear()
        artists.addAll(data.list)

        // A pager of zero or less turns load-more off; a positive value turns it back on, so a
        // later refresh with more pages enables it again.
        if (data.pager <= 0) {
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.setEnableLoadMore(true)
        }

        // The empty view shows only for a replacing response with no items; an empty appended page
        // keeps the existing items visible.
        binding.emptyView.visibility = if (data.isMore || data.list.isNotEmpty()) View.GONE else View.VISIBLE
        adapter?.notifyDataSetChanged()
        // Both finish calls run whichever gesture started the request.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /**
     * Assumes two columns and uses position parity to pick the column.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Positions 0 and 2 get a 0.8dp right inset and 1 and 3 a 0.8dp left inset, so columns
            // are 1.6dp apart with no outer inset; rows are also 1.6dp apart. NO_POSITION (-1)
            // gives -1 % 2 == -1 and takes the else branch.
            val position = parent.getChildAdapterPosition(view)
            val space = dpToPx(0.8f)
            outRect.top = space
            outRect.bottom = space

            if (position % 2 == 0) {
                outRect.left = 0
                outRect.right = space
            } else {
                outRect.left = space
                outRect.right = 0
            }
        }
    }
}
