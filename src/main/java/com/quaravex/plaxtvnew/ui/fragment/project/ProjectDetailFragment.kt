/*
 * Shows one project's detail page: a collapsing cover header, favourite and share actions, and two
 * tabbed child pages for roles and base info. initView reads the project id and optional cached
 * bean from the arguments, builds the UI, and binds the cached bean at once if it has a non-empty
 * title. lazyLoadData then requests fresh detail from ProjectDetailViewModel, and createObserver
 * rebinds the page when it arrives. Favourite toggles go through the view model, and the
 * collect/cancel observers keep projectBean.isCollect and the collect views in sync.
 * bindChildFragments pushes the bean into whichever child pages exist at that moment.
 */
package com.quaravex.plaxtvnew.ui.fragment.project

import app.click.findNavController2
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltelor.world.wxapi.WXPlatform
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.app.weight.expandlayout.ExpandLayout
import com.quaravex.plaxtvnew.data.model.bean.ProjectDetailBean
import com.quaravex.plaxtvnew.databinding.FragmentProjectDetailBinding
import com.quaravex.plaxtvnew.viewmodel.ProjectDetailViewModel
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import app.dialog.ShareDialog
import app.image2.ImageLoader
import app.util.ViewUtils
import app.util2.DateUtils
import app.util2.ImageUrlBuilder
import androidx.core.view.ViewCompat
import xyz.doikki.videoplayer.util.L

class ProjectDetailFragment : BaseFragment1<ProjectDetailViewModel, FragmentProjectDetailBinding>() {

    companion object {
        private const val ARG_PROJECT_ID = "projectId"
        private const val ARG_PROJECT_DATA = "projectData"

        /**
         * Stores the id as a String; initView parses it back to an Int.
         */
        fun newInstance(projectId: String): ProjectDetailFragment {
            val args = Bundle()
            args.putString(ARG_PROJECT_ID, projectId)
            val fragment = ProjectDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 when no usable id was passed; initView treats 0 together with a null bean as having
     * nothing to show.
     */
    private var projectId: Int  =0
    /**
     * Cached bean from the arguments, replaced by each non-null detail response; the click
     * handlers read it, so they do nothing while it is null.
     */
    private var projectBean: ProjectDetailBean? = null
    /**
     * Tracks whether the description is expanded, so a rebind passes the current state back to the
     * expand layout instead of collapsing it.
     */
    private var expanded = false
    /**
     * Set only when the adapter creates the page; they can stay null after state restoration.
     */
    private var roleInfoFragment: RoleInfoListFragment? = null
    private var baseInfoFragment: ProjectBaseInfoFragment? = null
    /**
     * Order must match the adapter's positions: index 0 is the role list, index 1 is base info.
     */
    private val tabTitles = arrayOf(
        ViewUtils.getAppString(AppResources.StringRes.tab_role_info),
        ViewUtils.getAppString(AppResources.StringRes.tab_base_info)
    )

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            projectId = args.getString(ARG_PROJECT_ID)?.toIntOrNull() ?: args.getInt(ARG_PROJECT_ID, 0)
            val projectJson = args.getString(ARG_PROJECT_DATA, "")
            projectBean = GsonUtils.INSTANCE.fromJsonClass(projectJson, ProjectDetailBean::class.java)
        }
        // Leave before any view setup when neither a bean nor an id came with the arguments.
        if (projectBean == null && projectId == 0) {
            findNavController2(this).navigateUp()
            return
        }

        // The name must match the one given to the cover view on the previous screen for the
        // shared cover transition to pair them.
        ViewCompat.setTransitionName(binding.ivProjectCover, "projectCoverTransition")

        initToolbar()
        initClickListeners()
        initViewPager()

        // 标题为 null 时清空数据，标题非空时直接展示
        projectBean?.let { project ->
            val title = project.projectTitle
            // An empty but non-null title keeps the bean without binding it, leaving the header
            // empty until the network detail arrives.
            if (title == null) {
                projectBean = null
            } else if (title.isNotEmpty()) {
                bindProject(project)
            }
        }


        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offsetFraction = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
            binding.toolBarTitle.alpha = if (offsetFraction >= 0.8f) 1f else 0f
            // Selected state follows visibility, so the title is selected only while it is shown.
            binding.toolBarTitle.isSelected = binding.toolBarTitle.alpha == 1f
        }
    }

    /**
     * Always refetches by id even when a cached bean was already bound; the loading indicator
     * started here is ended by the detailLiveData observer.
     */
    override fun lazyLoadData() {
        getOrCreateLoading().begin()
        viewModel.getProjectDetail(projectId)
    }

    override fun createObserver() {
        viewModel.apply {
            // 项目详情数据
            detailLiveData.observe(this@ProjectDetailFragment) { data ->
                getOrCreateLoading().end()
                // A null response only hides loading and keeps whatever was bound before.
                data?.let {
                    projectBean = data
                    bindProject(data)
                }
            }
            // 收藏结果
            collectLiveData.observe(this@ProjectDetailFragment) {
                // A false result leaves the bean and views unchanged and only shows a failure
                // toast.
                if (it) {
                    binding.tvCollect.text = ViewUtils.getAppString(AppResources.StringRes.collected)
                    ToastUtils.showShort("收藏成功")
                    // Updates the cached bean so the next click on the collect row sends the
                    // opposite request.
                    projectBean?.let { bean ->
                        bean.isCollect = 1
                        updateCollectView(1)
                    }
                } else {
                    Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
                }
            }
            // 取消收藏结果
            cancelCollectLiveData.observe(this@ProjectDetailFragment) {
                if (it) {
                    binding.tvCollect.text = ViewUtils.getAppString(AppResources.StringRes.collect)
                    ToastUtils.showShort("取消收藏成功")
                    projectBean?.let { bean ->
                        bean.isCollect = 0
                        updateCollectView(0)
                    }
                } else {
                    Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
                }
            }
            // 投递结果
            applyLiveData.observe(this@ProjectDetailFragment) {
                if (it) {
                    Toast.makeText(context, "投递成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "投递失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun initViewPager() {
        binding.viewpager.apply {
            // Both pages are created by this adapter, so roleInfoFragment and baseInfoFragment are
            // filled as the pager instantiates them.
            adapter = object : FragmentStateAdapter(this@ProjectDetailFragment) {
                override fun getItemCount(): Int = tabTitles.size

                // The references are set only when the adapter creates a page. Restored pages are
                // looked up in childFragmentManager by bindChildFragments once they have views.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> RoleInfoListFragment().also {
                            roleInfoFragment = it
                        }
                        else -> ProjectBaseInfoFragment().also {
                            baseInfoFragment = it
                        }
                    }
                }
            }
            // Swiping is disabled, so pages change only through the tab strip.
            isUserInputEnabled = false
            // Keeps both pages alive at once, so bindChildFragments can reach the non-visible page
            // too.
            offscreenPageLimit = tabTitles.size
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController2(this).navigateUp()
        }
        // Clears the collapsing title until bindProject sets the project title.
        binding.collapsingToolbar.title = ""
    }

    private fun initClickListeners() {
        binding.llCollectRoot.clickWithTriggerNoAnim {
            projectBean?.let { data ->
                viewModel.toggleFavorite(data.projectId, data.isCollect == 0)
            }
        }
        binding.btnShare.clickWithTriggerNoAnim {
            projectBean?.let { bean->
                val path = "project/preparing-project-detail/preparing-project-detail?projectId=" +
                        bean.projectId

                // The two share callbacks build the same mini-program path, large cover URL and
                // title (empty when null); they differ only in the final integer passed to
                // shareMiniProgram.
                ShareDialog(
                    requireContext(),
                    { WXPlatform.shareMiniProgram(path,ImageUrlBuilder.INSTANCE.largeImageUrl(bean.projectIndexImg),
                        bean.projectTitle ?: "", 0) },
                    { WXPlatform.shareMiniProgram(path,ImageUrlBuilder.INSTANCE.largeImageUrl(bean.projectIndexImg),
                        bean.projectTitle ?: "", 1) }
                ).show()
            }
        }
    }

    /**
     * Called from initView with the cached bean and again for each network result, so every field
     * is fully overwritten on each call.
     */
    fun bindProject(project: ProjectDetailBean) {
        ImageLoader.INSTANCE.loadWithTransform(
            binding.ivProjectCover.context,
            binding.ivProjectCover,
            ImageUrlBuilder.INSTANCE.mediumImageUrl(project.projectIndexImg),
            ViewUtils.dpToPx(5),
            AppResources.Drawable2.cover_placeholder
        )
        ImageLoader.INSTANCE.loadWithDefaults(
            binding.ivProjectCoverBg.context,
            binding.ivProjectCoverBg,
            ImageUrlBuilder.INSTANCE.mediumImageUrl(project.projectIndexImg),
            0
        )
        binding.tvProjectName.text = project.projectTitle
        binding.toolBarTitle.text = project.projectTitle
        binding.tvStatus.visibility = View.VISIBLE
        // Only status 1 shows the "on" text and an enabled badge; any other value, including 0,
        // shows "off".
        binding.tvStatus.text = if (project.projectStatus== 1) {
            ViewUtils.getAppString(AppResources.StringRes.project_status_on)
        } else {
            ViewUtils.getAppString(AppResources.StringRes.project_status_off)
        }
        binding.tvStatus.isEnabled = project.projectStatus== 1
        binding.labelView.setViewModel(
            AppResources.Drawable2.label_background, project.projectTag, false,
            ViewUtils.getColorRes(AppResources.ColorRes.label_text_color)
        )
        binding.collapsingToolbar.title = project.projectTitle
        binding.tvReleaseDate.text = DateUtils.INSTANCE.formatTimestamp(project.createTime, DateUtils.slashDateFormat)
        binding.tvViewCount.text = formatCount(project.lookCount)
        binding.tvCommentCount.text = formatCount(project.sumSignCount)
        binding.tvCollect.text = ViewUtils.getAppString(
            if (project.isCollect == 1) AppResources.StringRes.collected else AppResources.StringRes.collect
        )
        binding.ivCollect.isSelected = project.isCollect == 1
        // The listener only flips the flag, so the layout's own toggle and the fragment's state
        // stay paired.
        binding.tvProjectDescription.setText(project.projectDesc, expanded, object : ExpandLayout.OnExpandListener {
            override fun expandChange() {
                expanded = !expanded
            }
        })
        // Runs last, after the header is filled; a child page that does not exist yet simply
        // misses this bind.
        bindChildFragments(project)
    }

    /**
     * Prefers the stored reference, else the first attached page of that type that has a view. If
     * neither exists, that page is skipped without error.
     */
    fun bindChildFragments(project: ProjectDetailBean) {
        (roleInfoFragment ?: childFragmentManager.fragments.filterIsInstance<RoleInfoListFragment>().firstOrNull { it.view != null })
            ?.showRoles(project.wxProjectRoleResults)
        (baseInfoFragment ?: childFragmentManager.fragments.filterIsInstance<ProjectBaseInfoFragment>().firstOrNull { it.view != null })
            ?.bindProjectInfo(project)
    }

    /**
     * Shared by both favourite result observers: 1 means collected, and any other value shows the
     * uncollected state.
     */
    fun updateCollectView(collectStatus: Int) {
        binding.tvCollect.text = ViewUtils.getAppString(
            if (collectStatus ==  1) AppResources.StringRes.collected else AppResources.StringRes.collect
        )
        binding.ivCollect.isSelected = collectStatus == 1 // 选中态变化
    }

    /**
     * Shortens counts for the header: 999 gives "999", 1500 gives "1.5k", 12345 gives "1.2w".
     */
    fun formatCount(count: Int): String {
        return when {
            count < 1000 -> count.toString()
            count < 10000 -> String.format("%.1fk", count / 1000.0)
            else -> String.format("%.1fw", count / 10000.0)
        }
    }

    /**
     * Serialises only the id under the same key used for the arguments, for example
     * {"projectId":42}, so the page can be described by its id alone.
     */
    override val argumentValue: String get() {
        val map = LinkedHashMap<String, Any>()
        map[ARG_PROJECT_ID] = projectId
        return GsonUtils.INSTANCE.toJsonString(map)
    }


    /**
     * Both shared-element transitions must be set in onCreate, before the view is created, to take
     * effect on entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 共享元素进入转场
        val transitionSet: Transition? = TransitionInflater.from(requireContext())
            .inflateTransition(AppResources.TransitionRes.shared_cover_transition)
        // Inflating the resource twice gives the enter and return transitions separate instances,
        // so each carries its own logging listener.
        if (transitionSet != null) {
            transitionSet.addListener(object : Transition.TransitionListener {
                // 开始
                override fun onTransitionStart(transition: Transition) {
                    L.d("共享元素进入过渡开始")
                }

                // 取消
                override fun onTransitionCancel(transition: Transition) {
                    L.d("共享元素进入过渡取消")
                }

                // 暂停
                override fun onTransitionPause(transition: Transition) {
                    L.d("共享元素进入过渡暂停")
                }

                // 恢复
                override fun onTransitionResume(transition: Transition) {
                    L.d("共享元素进入过渡恢复")
                }

                // 结束
                override fun onTransitionEnd(transition: Transition) {
                    L.d("共享元素进入过渡结束")
                }
            })
        }

        setSharedElementEnterTransition(transitionSet)

        // 共享元素返回转场
        val mTransitionSet: Transition? = TransitionInflater.from(requireContext())
            .inflateTransition(AppResources.TransitionRes.shared_cover_transition)

        if (mTransitionSet != null) {
            mTransitionSet.addListener(object : Transition.TransitionListener {
                // 开始
                override fun onTransitionStart(transition: Transition) {
                    L.d("共享元素退出过渡开始")
                }

                // 取消
                override fun onTransitionCancel(transition: Transition) {
                    L.d("共享元素退出过渡取消")
                }

                // 暂停
                override fun onTransitionPause(transition: Transition) {
                    L.d("共享元素退出过渡暂停")
                }

                // 恢复
                override fun onTransitionResume(transition: Transition) {
                    L.d("共享元素退出过渡恢复")
                }

                // 结束
                override fun onTransitionEnd(transition: Transition) {
                    L.d("共享元素退出过渡结束")
                }
            })
        }

        // The return transition uses the same resource as the enter one, so the cover animates
        // back along the same path.
        setSharedElementReturnTransition(mTransitionSet)
    }
}
