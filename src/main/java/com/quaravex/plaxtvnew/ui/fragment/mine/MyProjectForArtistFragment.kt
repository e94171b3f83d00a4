/*
 * Shows an artist's project list with a filter, a list panel tied to the refresh layout and count
 * label, and a search toolbar. lazyLoadData and each search open a loading indicator and request
 * the project list with true, and the projectList observer closes that indicator. lazyLoadData
 * also loads category and status data.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine

import android.os.Bundle
import app.common.LogSwitch
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentMyProjectForArtistBinding
import com.quaravex.plaxtvnew.viewmodel.MyProjectForArtistViewModel

class MyProjectForArtistFragment :
    BaseFragment1<MyProjectForArtistViewModel, FragmentMyProjectForArtistBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.projectFilter.bind(this, this)
        binding.projectListPanel.bind(this, this,binding.refreshLayout,binding.tvProjectCount)
        bindToolbarListeners()
    }
    override fun lazyLoadData() {
        getOrCreateLoading().begin()
        viewModel.getProjectListData(true)
        viewModel.getCategoryDatas()
        viewModel.getStatusCategory()
    }
    private fun bindToolbarListeners() {
        // searchText follows raw typing, and only a search action trims it and reloads.
        binding.toolbar.addTextChangedListener { text -> viewModel.searchText = text }
        binding.toolbar.setOnSearchAndEditorActionListener { text ->performSearch(text)  }
    }

    private fun performSearch(data:String){
        val keyword = data.trim()
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        viewModel.searchText = keyword
        viewModel.getProjectListData(true)
    }

    override fun createObserver() {
        viewModel.projectList.observe(viewLifecycleOwner) {
            // Ends the loading begun in lazyLoadData or performSearch, whatever the emitted value
            // is.
            getOrCreateLoading().end()

        }
    }

    override fun onLazyInit(isFirst: Boolean) {
        super.onLazyInit(isFirst)
       LogSwitch.log("onResume isFirst:$isFirst", javaClass.simpleName)
    }

}
