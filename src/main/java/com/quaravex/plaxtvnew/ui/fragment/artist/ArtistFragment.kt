package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentArtistBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import logger.logDebug

class ArtistFragment : BaseFragment1<ArtistViewModel, FragmentArtistBinding>() {

    override fun observeViewModel() {
        // Every emission, including null, ends the loading indicator. The response itself is not
        // read.
        viewModel.artistList.observe(viewLifecycleOwner, ArtistLiveDataObserver { response ->
            getOrCreateLoading().end()
        })
        viewModel.observeEvents()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.artistFilter.bind(this, this)

        binding.artistListPanel.initialize(this, this, binding.refreshLayout)


        bindListeners()
    }

    override fun loadData() {
        viewModel.getArtistHomeData(true, true)
        viewModel.loadFilterOptions()
    }

    override fun onLazyResume(isFirst: Boolean) {
        super.onLazyResume(isFirst)
        val message = "onResume isFirst:$isFirst"
        logDebug(message, ArtistFragment::class.java.simpleName)
    }

    private fun bindListeners() {
        // Every edit updates the keyword but loads nothing. Loading waits for the search action.
        binding.toolbar.addTextChangedListener { text ->
            viewModel.searchKeyword = text
        }
        binding.toolbar.setOnSearchAndEditorActionListener { text ->
            performSearch(text)
        }
    }

    private fun performSearch(data: String) {
        // The keyword is trimmed here, unlike the raw text stored by the change listener.
        val keyword = data.trim().toString()
        // This begin pairs with end in the artistListResult observer.
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        viewModel.searchKeyword = keyword
        viewModel.getArtistHomeData(true)
    }
}
