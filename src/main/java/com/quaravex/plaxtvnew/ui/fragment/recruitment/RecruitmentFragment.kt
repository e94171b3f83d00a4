/*
 * Runs the recruitment list screen: a search toolbar, two filter labels that open popups, and a
 * project list panel tied to the refresh layout. initView wires these up and fills the view model
 * from cache. lazyLoadData then shows a loading indicator only when that cache is empty, and
 * requests fresh list and category data. Typing only updates the view model's keyword, while a
 * search action trims it and reloads. Filter choices go through CategoryPopListener and
 * TiCaiPopListener, which write back into the same view model and reload.
 */
package com.quaravex.plaxtvnew.ui.fragment.recruitment

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import app.click.ClickTrigger
import app.util2.UIUtils
import com.quaravex.plaxtvnew.databinding.FragmentRecruitmentBinding
import com.quaravex.plaxtvnew.viewmodel.RecruitmentViewModel
import xyz.doikki.videoplayer.util.L

class RecruitmentFragment : BaseFragment1<RecruitmentViewModel, FragmentRecruitmentBinding>() {
    companion object {
        fun newInstance(): RecruitmentFragment {
            val args = Bundle()
            val fragment = RecruitmentFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupFilters()
        binding.projectListPanel.initialize(
            this,
            this,
            binding.refreshLayout
        )
        // 加载缓存数据
        viewModel.loadCachedData()
    }

    override fun lazyLoadData() {
        // 如果没有缓存数据才显示loading
        if (!viewModel.hasCachedData()) {
            getOrCreateLoading().begin()
        }
        // 请求最新数据
        viewModel.loadFirstPage(true)
        viewModel.getCategoryDatas()
    }

    private fun setupToolbar() {
        // 搜索框文字变化监听
        binding.toolbar.addTextChangedListener { keyword ->
            viewModel.keyword = keyword
        }

        // 搜索按钮点击或键盘回车
        binding.toolbar.setOnSearchAndEditorActionListener { searchText ->
            doSearch(searchText)
        }
    }

    private fun doSearch(keyword: String) {
        // Trimmed so that, for example, "  java " is stored as "java". This overwrites the
        // untrimmed value that the text-change listener stored on each keystroke.
        val actualKeyword = keyword.trim()

        // 显示加载状态
        getOrCreateLoading().begin()

        // 让输入框失去焦点
        binding.toolbar.lossFocus()

        // 执行搜索
        viewModel.keyword = actualKeyword
        viewModel.reloadFirstPage()
    }

    fun setupFilters() {
        // Each popup gets, as its current selection, the same ViewModel field its listener writes:
        // category (the type list) pairs with selectedType, the theme list with selectedTheme. A
        // tap does nothing until the list LiveData holds a value.
        with(ClickTrigger) {
            // 分类筛选
            binding.tvFilterCategory.clickWithTrigger {
                viewModel.typeListLiveData.value?.let { categories ->
                    UIUtils.showFilterPopWindow(
                        requireContext(),
                        it,
                        ArrayList(categories),
                        viewModel.selectedType,
                        CategoryPopListener(this@RecruitmentFragment)
                    )
                }

            }

            // 题材筛选
            binding.tvFilterTiCai.clickWithTrigger {
                viewModel.themeListLiveData.value?.let { tiCaiList ->
                    UIUtils.showFilterPopWindow(
                        requireContext(),
                        it,
                        ArrayList(tiCaiList),
                        viewModel.selectedTheme,
                        TiCaiPopListener(this@RecruitmentFragment)
                    )
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        L.d("===============onPause")
    }
    override fun onResume() {
        super.onResume()
       // Lets the list panel react each time the fragment becomes visible again.
       binding.projectListPanel.onResume()
    }

}
