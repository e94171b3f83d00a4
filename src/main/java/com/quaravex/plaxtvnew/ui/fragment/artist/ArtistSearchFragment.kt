package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentSearchBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel
import app.common.LogSwitch

class ArtistSearchFragment : BaseFragment1<ArtistViewModel, FragmentSearchBinding>() {


    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        binding.artistFilter.bind(this, this)
        binding.artistListPanel.initialize(this, this, binding.swipeRefresh)
        setupListeners()

    }


    override fun observeViewModel() {
        viewModel.artistResponses.observe(viewLifecycleOwner) {

            // Loading ends on any list response, whatever it holds.
            loadingHandler.end()

        }
        // Filters are requested once the observer is registered.
        viewModel.loadFilters()
    }


    private fun setupListeners() {
        // The keyword is updated on every edit, without loading.
        binding.searchToolbar.addTextChangedListener {
            viewModel.setKeyword(it)
        }
        binding.searchToolbar.setOnSearchAndEditorActionListener {
            performSearch(it)
        }


    }

    /**
     * The input is trimmed before it is stored. Focus is dropped, and the list reloads with
     * loadList(true).
     */
    private fun performSearch(data: String) {
        val keyword = data.trim()
        loadingHandler.begin()
        binding.searchToolbar.lossFocus()

        viewModel.setKeyword(keyword)
        viewModel.loadList(true);

    }




    override fun onLazyLoad() {
        viewModel.loadList(true);
        viewModel.refreshList()
    }

    /**
     * 可见
     */
    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)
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
