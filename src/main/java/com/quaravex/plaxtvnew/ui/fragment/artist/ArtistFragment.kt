/*
 * Artist list screen: initView wires the filter, list panel and toolbar, createObserver ends the
 * loading indicator whenever the artist list LiveData emits, and lazyLoadData fetches artist home
 * data and categories. A search begins the loading indicator, stores the trimmed keyword and
 * fetches again, and the artistList observer ends the indicator.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentArtistBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import app.common.LogSwitch

class ArtistFragment : BaseFragment1<ArtistViewModel, FragmentArtistBinding>() {

    override fun createObserver() {
        // The response is ignored; any emission, null included, ends loading.
        viewModel.artistList.observe(viewLifecycleOwner, ArtistLiveDataObserver { response ->
            getOrCreateLoading().end()
        })
        viewModel.getLocalHomeData()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.artistFilter.bindViewModel(this, this)

        binding.artistListPanel.initialize(this, this, binding.refreshLayout)


        bindListeners()
    }

    override fun lazyLoadData() {
        viewModel.getArtistHomeData(true, true)
        viewModel.getCategoryDatas()
    }

    override fun onLazyInit(isFirst: Boolean) {
        super.onLazyInit(isFirst)
        val message = "onResume isFirst:$isFirst"
        LogSwitch.log(message, ArtistFragment::class.java.simpleName)
    }

    private fun bindListeners() {
        // Typing only updates viewModel.searchKeyword; data is fetched again only on a search or
        // editor action.
        binding.toolbar.addTextChangedListener { text ->
            viewModel.searchKeyword = text
        }
        binding.toolbar.setOnSearchAndEditorActionListener { text ->
            performSearch(text)
        }
    }

    private fun performSearch(data: String) {
        val keyword = data.trim().toString()
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        viewModel.searchKeyword = keyword
        viewModel.getArtistHomeData(true)
    }
}
