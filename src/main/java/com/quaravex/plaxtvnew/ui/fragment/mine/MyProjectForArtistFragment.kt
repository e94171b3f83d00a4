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
    override fun loadData() {
        // Only the project list load ends this loading; category and status results do not.
        getOrCreateLoading().begin()
        viewModel.loadProjectListData(true)
        viewModel.loadCategoryDatas()
        viewModel.loadStatusCategory()
    }
    private fun bindToolbarListeners() {
        // Typing only stores the raw text; the list reloads only on the search action, with the
        // text trimmed.
        binding.toolbar.addTextChangedListener { text -> viewModel.setSearchText(text) }
        binding.toolbar.setOnSearchAndEditorActionListener { text ->performSearch(text)  }
    }

    private fun performSearch(data:String){
        val keyword = data.trim()
        getOrCreateLoading().begin()
        binding.toolbar.lossFocus()
        viewModel.setSearchText(keyword)
        viewModel.loadProjectListData(true)
    }

    /**
     * Runs on any projectList value, empty or not, so each reload ends its loading.
     */
    override fun observeData() {
        viewModel.projectList.observe(viewLifecycleOwner) {
            getOrCreateLoading().end()

        }
    }

    override fun logOnResume(isFirst: Boolean) {
        super.logOnResume(isFirst)
       LogSwitch.log("onResume isFirst:$isFirst", javaClass.simpleName)
    }

}
