/*
 * Shows an artist's moments in a two-column grid with pull-to-refresh and load-more. The artist id
 * comes from newInstance arguments or from setArtistId and is written into the view model's
 * searchCondition, and the view model loads the pages. Results come back through
 * momentPageLiveData to ResponseHandler, which merges them into the same moments list the adapter
 * holds. Taps navigate to a detail screen with the moment as JSON, and like or unlike results post
 * an "EVENT_MOMENT_LIKE" event on success.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.click.navigate
import app.click.findNavController2
import app.ui.adapter.MomentAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import channel.sendEvent
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.ActingExperienceEntity
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.databinding.FragmentRefreshRecycleBinding
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel
import app.util.ViewUtils.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ArtistMomentSubFragment : BaseFragment1<MomentViewModel, FragmentRefreshRecycleBinding>() {

    private var adapter: MomentAdapter? = null
    /**
     * This same instance is handed to MomentAdapter, and applyResponse changes it in place, so it
     * must not be reassigned.
     */
    private var moments: MutableList<MomentBean> = mutableListOf()
    private var actingExperiences:List<ActingExperienceEntity>? = null
    /**
     * refresh resets this to 0, and loadNextPage increments it before requesting, so the first
     * load-more asks for page 1.
     */
    private var page: Int = 0
    /**
     * Zero means no artist has been set yet.
     */
    private var artistId: Int = 0

    companion object {
        fun newInstance(artistId: Int): ArtistMomentSubFragment {
            val fragment = ArtistMomentSubFragment()
            val args = Bundle()
            args.putInt("artistId", artistId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            val idFromArgs = args.getInt("artistId", 0)
            // A zero argument counts as absent, so an id already stored is not overwritten.
            if (idFromArgs != 0) {
                artistId = idFromArgs
            }
        }
        if (artistId != 0) {
            viewModel.searchCondition = artistId
        }
        setupRecycler()
        setupRefresh()
        observeMoments()
    }

    /**
     * Plays only the refresh animation and starts the load directly; page is not reset here.
     */
    override fun lazyLoadData() { binding.refreshLayout.autoRefreshAnimationOnly(); viewModel.refreshMomentList() }

    fun getArtistId(): Int {
        return artistId
    }

    fun setArtistId(id: Int) {
        // Only the first id triggers loading; later ids are just stored
        val needRefresh = artistId == 0
        artistId = id
        if (needRefresh) {
            viewModel.searchCondition = artistId
            viewModel.refreshMomentList()
        }
    }

    fun updateArtistId(id: Int) {
        artistId = id
    }

    fun setupRecycler() {
        // The 5 dp vertical padding adds to the 2.5 dp that SpacingItemDecoration puts on each
        // item.
        binding.recyclerView.setPadding(0, dpToPx(5f), 0, dpToPx(5f))
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        adapter = MomentAdapter(moments, MomentClickAction())
        adapter?.setOnLikeListener(MomentLikeAction())
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.recyclerView.itemAnimator = null
    }

    fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { refresh() }
            override fun onLoadMore(refreshLayout: RefreshLayout) { loadNextPage() }
        })
    }

    fun observeMoments() {
        // The observer is tied to the view lifecycle, so responses stop once the view is
        // destroyed.
        viewModel.momentPageLiveData.observe(viewLifecycleOwner, ResponseHandler(this))
    }

    fun refresh() { page = 0; viewModel.refreshMomentList() }
    private fun loadNextPage() { page++; viewModel.getArtistMoreMoment(page) }

    private fun applyResponse(data: MomentListResponse) {
        // A response with isMore false is a fresh first page and replaces the list; one with
        // isMore true appends to it.
        if (!data.isMore) moments.clear()
        data.list.forEach { it.changeImgs(); moments.add(it) }
        // A pager of -1 marks the last page and disables load-more; any other value turns it back
        // on.
        if (data.pager == -1) { binding.refreshLayout.setEnableLoadMore(false); binding.refreshLayout.finishLoadMoreWithNoMoreData() }
        else binding.refreshLayout.setEnableLoadMore(true)
        // The empty view shows only for a first page with no items, so an empty appended page
        // keeps the existing items visible.
        if (data.isMore || data.list.isNotEmpty()) binding.emptyRoot.isVisible = false
        else binding.emptyRoot.isVisible = true
        adapter?.notifyDataSetChanged()
        // Both are finished because one response can answer either a refresh or a load-more.
        binding.refreshLayout.finishRefresh(); binding.refreshLayout.finishLoadMore()
    }

    private class ResponseHandler(private val fragment: ArtistMomentSubFragment) : (MomentListResponse?) -> Unit {
        override fun invoke(data: MomentListResponse?) {
            fragment.binding.refreshLayout.finishRefresh(true)
            if (data != null) { fragment.applyResponse(data); return }
            // A null response shows the reload state; its retry clears the no-more-data flag and
            // then refreshes from page 0.
            fragment.getOrCreateLoading().renderReload(false) { fragment.binding.refreshLayout.resetNoMoreData(); fragment.refresh() }
        }
    }

    /**
     * Sends the whole moment to the detail destination as a JSON string under "momentData".
     */
    private inner class MomentClickAction : (MomentBean) -> Unit {
        override fun invoke(moment: MomentBean) {
            navigate(findNavController2(this@ArtistMomentSubFragment),
                R.id.action_to_moment_detail,
                Bundle().apply { putString("momentData", GsonUtils.INSTANCE.toJsonString(moment)) }
            )
        }
    }

    private inner class MomentLikeAction : (MomentBean, Boolean) -> Unit {
        override fun invoke(moment: MomentBean, liked: Boolean) {
            // Both callbacks post the same "EVENT_MOMENT_LIKE" event, and only when the request
            // reports success.
            if (liked) viewModel.likeMoment(moment.id, result = LikeEventCallbackA(moment))
            else viewModel.disLikeRes(moment.id, result = LikeEventCallbackB(moment))
        }

        private inner class LikeEventCallbackA(private val data: MomentBean) : (Boolean) -> Unit {
            override fun invoke(result: Boolean) {
                if (result) sendEvent(data, "EVENT_MOMENT_LIKE")
            }
        }

        private inner class LikeEventCallbackB(private val data: MomentBean) : (Boolean) -> Unit {
            override fun invoke(result: Boolean) {
                if (result) sendEvent(data, "EVENT_MOMENT_LIKE")
            }
        }
    }

    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            outRect.top = dpToPx(2.5f); outRect.bottom = dpToPx(2.5f)
            // Even positions form the left column, with 5 dp outside and 2.5 dp inside, so the two
            // inner halves make a 5 dp gutter that matches the outer edges. For example, position
            // 3 is odd and gets left 2.5 dp and right 5 dp.
            if (pos % 2 == 0) { outRect.left = dpToPx(5f); outRect.right = dpToPx(2.5f) }
            else { outRect.left = dpToPx(2.5f); outRect.right = dpToPx(5f) }
        }
    }
}
