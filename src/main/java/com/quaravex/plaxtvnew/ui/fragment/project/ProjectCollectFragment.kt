/*
 * Hosts a project list panel on a RecruitmentViewModel: initView wires the panel to this fragment
 * and the refresh layout, onResume forwards to the panel, and lazyLoadData starts the loading
 * indicator before asking the view model to refresh.
 */
package com.quaravex.plaxtvnew.ui.fragment.project

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentProjectCollectionBinding
import com.quaravex.plaxtvnew.viewmodel.RecruitmentViewModel

class ProjectCollectFragment : BaseFragment1<
        RecruitmentViewModel,
        FragmentProjectCollectionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.projectListPanel.initialize(
            this,
            this,
            binding.refreshLayout,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        binding.projectListPanel.onResume()
    }

    override fun lazyLoadData() {
        getOrCreateLoading().begin()
        viewModel.refreshRecruitmentList()
    }

}
