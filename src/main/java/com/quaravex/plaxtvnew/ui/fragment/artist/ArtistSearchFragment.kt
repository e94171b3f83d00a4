/*
 * Artist search screen: the filter view and list panel are bound to this fragment and its
 * ArtistViewModel, and the search toolbar writes the keyword into the view model. A submitted
 * search reloads artists through getArtistHomeData(true). A loading indicator started by a search
 * ends when artistList emits.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentSearchBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import app.common.LogSwitch

class ArtistSearchFragment : BaseFragment1<ArtistViewModel, FragmentSearchBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        binding.artistFilter.bindViewModel(this, this)
        // Hands the panel the swipe-refresh layout, which it drives itself.
        binding.artistListPanel.initialize(this, this, binding.swipeRefresh)
        setupListeners()

    }


    override fun createObserver() {
        viewModel.artistList.observe(viewLifecycleOwner) {

            getOrCreateLoading().end()

        }
        // The category request is sent here, after the observer is registered, rather than in
        // lazyLoadData.
        viewModel.getCategoryDatas()
    }


    private fun setupListeners() {
        binding.searchToolbar.addTextChangedListener {
            // Stores the raw text on every change; only a submitted search trims it.
            viewModel.searchKeyword = it
        }
        binding.searchToolbar.setOnSearchAndEditorActionListener {
            performSearch(it)
        }


    }

    /**
     * The input is trimmed before it is stored. Focus is dropped, and the list reloads with
     * getArtistHomeData(true).
     */
    private fun performSearch(data: String) {
        val keyword = data.trim()
        getOrCreateLoading().begin()
        binding.searchToolbar.lossFocus()

        viewModel.searchKeyword = keyword
        viewModel.getArtistHomeData(true);

    }




    override fun lazyLoadData() {
        // The first load also fetches local home data, which a search does not.
        viewModel.getArtistHomeData(true);
        viewModel.getLocalHomeData()
    }

    /**
     * 可见
     */
    override fun onLazyInit(isFirst: Boolean) {
        super.onLazyInit(isFirst)
        LogSwitch.log("onResume isFirst:" + isFirst, ArtistSearchFragment::class.java.getSimpleName())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
