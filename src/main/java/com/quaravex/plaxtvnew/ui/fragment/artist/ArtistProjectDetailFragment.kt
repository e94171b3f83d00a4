/*
 * Shows one artist project: a header card drawn from the ProjectBean passed as JSON in the
 * arguments, and a two-tab pager holding detail and follow-up pages. initView parses the argument
 * and leaves the screen when no project results; otherwise it sets up the toolbar, card, pager and
 * collapse listener. lazyLoadData then requests the full detail by project id, and createObserver
 * hands each result to the detail tab through bindProject. The AppBarLayout offset drives the
 * fade-in of the toolbar title.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.click.findNavController2
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.ArtistProjectDetailBean
import com.quaravex.plaxtvnew.data.model.bean.ProjectBean
import com.quaravex.plaxtvnew.databinding.FragmentArtistProjectDetailBinding
import com.quaravex.plaxtvnew.viewmodel.MyProjectForArtistViewModel
import kotlin.math.abs
import app.ui.adapter.ProjectAdapter2

/**
 * 项目详情主Fragment
 */
class ArtistProjectDetailFragment : BaseFragment1<MyProjectForArtistViewModel, FragmentArtistProjectDetailBinding>() {

    /**
     * Assigned only in setupViewPager; because it is lateinit, readers check isInitialized first.
     */
    private lateinit var projectDetailFragment: ProjectDetailSubFragment
    private lateinit var projectFollowFragment: ProjectFollowSubFragment

    /**
     * Parsed from the "projectData" argument, and a null value stops all setup in initView.
     */
    private var project : ProjectBean? = null

    // TabLayout 标签图标资源
    private val tabIcons = arrayOf(
        R.drawable.tab_project_detail,
        R.drawable.tab_project_follow
    )
    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递的项目数据
        arguments?.let { bundle ->
            val  projectData = bundle.getString("projectData", "")
             project = GsonUtils.INSTANCE.fromJsonClass(projectData, ProjectBean::class.java)
        }

        // Without a project the card and pager have nothing to show, so the screen pops back at
        // once.
        if (project == null) {
            findNavController2(this).popBackStack()
            return
        }

        setupToolbar()
        setupProjectCard()
        setupViewPager()
        setupAppBarListener()
        initPlaceholder()

    }

    override fun createObserver() {
        // Loading ends even when the detail is null, and a null detail is then ignored.
        viewModel.projectDetail.observe(viewLifecycleOwner) { detail ->
            getOrCreateLoading().end()
            detail?.let { applyProjectDetail(it) }
        }
    }

    override fun lazyLoadData() {
        // With no project, neither the request nor the loading indicator is started.
        val projectId = project?.id ?: return
        getOrCreateLoading().begin()
        viewModel.getArtiProjectDetail(projectId)
    }

    private fun initPlaceholder() {
    }

    private fun applyProjectDetail(project: ArtistProjectDetailBean) {
        // Guards the case where initView returned early and setupViewPager never assigned
        // the fragment.
        if (::projectDetailFragment.isInitialized) {
            projectDetailFragment.bindProject(project)
        }
    }




    private fun setupToolbar() {
        // 返回按钮
        binding.toolbar.setNavigationOnClickListener {
            findNavController2(this).popBackStack()
        }


    }

    fun setupProjectCard() {
        val projectCardContainer = binding.projectCardContainer
        //复用adapter的视图结构
       var  holder=ProjectAdapter2.Companion().create(projectCardContainer)
        // The holder view is created in the container first, so a null project leaves it in place
        // unbound.
        holder.bind(project?:return)

    }

    private fun setupViewPager() {
        // Reuses a detail fragment the child manager already holds after recreation, so
        // bindProject reaches the instance on screen instead of an unattached copy.
        projectDetailFragment = childFragmentManager.fragments.filterIsInstance<ProjectDetailSubFragment>().firstOrNull() ?: ProjectDetailSubFragment()
        // A null project id is passed as 0.
        projectFollowFragment = ProjectFollowSubFragment.newInstance(project?.id?:0)

        // ViewPager2 配置
        binding.viewpager.apply {
            adapter = object : FragmentStateAdapter(this@ArtistProjectDetailFragment) {
                // Two fixed pages to match the two entries in tabIcons: position 0 is the detail
                // page and any other position is the follow-up page.
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) projectDetailFragment else projectFollowFragment
                }
            }

            // 允许滑动切换
            isUserInputEnabled = true
        }

        // 关联 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            // 设置自定义 Tab 视图
            val customTab = layoutInflater.inflate(R.layout.layout_tab_icon, null)
            val icon = customTab.findViewById<ImageView>(R.id.iv_tab_icon)
            // Position indexes tabIcons directly, so the pager's item count must not exceed the
            // array size.
            icon.setImageResource(tabIcons[position])
            tab.customView = customTab
        }.attach()


        // 默认选中第一个 Tab
        binding.tabLayout.getTabAt(0)?.select()
    }

    fun setupAppBarListener() {
        // 监听 AppBarLayout 滚动，实现标题渐显
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // For example, a range of 200 and an offset of -180 give a progress of 0.9 and an
            // alpha of (0.9-0.8)*5 = 0.5, and full collapse gives 1.0.
            val progress = abs(verticalOffset).toFloat() / totalScrollRange

            // 当卡片收起到一定程度时，显示 toolbar 标题
            if (progress > 0.8f) {
                // Maps progress from 0.8 to 1.0 onto alpha from 0 to 1.
                binding.toolbarTitle.alpha = (progress - 0.8f) * 5
            } else {
                binding.toolbarTitle.alpha = 0f
            }
        })



    }
}
