/*
 * Lists artists filtered by one bookmark. initView reads bookmarkId from the arguments and hands
 * it to the list panel together with the swipe-refresh view. lazyLoadData begins a loading
 * indicator and asks the view model for that bookmark's artists, so it depends on initView having
 * set bookmarkId first. Any emission of artistList ends the loading.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import app.common.LogSwitch
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentBookmarkArtistsBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel

/**
 * 演出人按收藏夹筛选Fragment
 */
class ArtistsByBookmarkFragment : BaseFragment1<ArtistViewModel, FragmentBookmarkArtistsBinding>() {

    /**
     * Stays 0 when the "bookmarkId" argument is missing. The same value goes to both the panel and
     * getArtistInfosByBookmarkId.
     */
    private var bookmarkId: Int = 0

    override fun createObserver() {
        // This observer only ends the loading that lazyLoadData begins.
        viewModel.artistList.observe(viewLifecycleOwner) {
            getOrCreateLoading().end()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            bookmarkId = it.getInt("bookmarkId", 0)
        }
        binding.artistListPanel.initialize(this, this, binding.swipeRefresh, bookmarkId)
    }

    override fun lazyLoadData() {
        getOrCreateLoading().begin()
        viewModel.getArtistInfosByBookmarkId(true, bookmarkId)
    }

    override fun onLazyInit(isFirst: Boolean) {
        super.onLazyInit(isFirst)
        // Logs whether this is the first lazy init, tagged with the class's simple name.
        LogSwitch.log("onResume isFirst:${isFirst}", this.javaClass.simpleName)
    }

    /**
     * These lifecycle overrides only call super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
