/*
 * Shows a paged, pull-to-refresh list of projects that are loaded through
 * MyProjectForArtistViewModel. Nothing works until bind supplies the lifecycle owner, view-model
 * store, refresh layout and total label; bind then wires the refresh callbacks and adapter before
 * it starts observing. Each emitted page is either a fresh first page that replaces the list or an
 * extra page that is appended. The projects list is the same instance the adapter renders, so it
 * is changed in place and followed by a full redraw. Tapping a project navigates to its detail
 * screen with the project sent as JSON.
 */
package com.quaravex.plaxtvnew.ui.view

import app.click.findNavController2
import app.click.navigateWithExtras
import app.ui.adapter.ProjectAdapter2
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.data.model.bean.ProjectBean
import com.quaravex.plaxtvnew.databinding.LayoutProjectListPanelBinding
import com.quaravex.plaxtvnew.viewmodel.MyProjectForArtistViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ViewUtils.dpToPx

class MyProjectListPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Despite its name, this holds the inflated layout binding, which init adds as the only child.
     */
    private val adapter = LayoutProjectListPanelBinding.inflate(LayoutInflater.from(context))

    /**
     * Shared by reference with adapter2, so it must be changed in place rather than reassigned.
     */
    private var projects = mutableListOf<ProjectBean>()

    private var adapter2: ProjectAdapter2? = null

    private var viewModel: MyProjectForArtistViewModel? = null

    private var refreshLayout: SmartRefreshLayout? = null
    private var totalTextView: TextView? = null

    private var lifecycleOwner: LifecycleOwner? = null

    init {
        addView(adapter.root)
    }

    private fun observeProjects() {
        lifecycleOwner?.let { owner ->
            viewModel?.projectList?.observe(owner) { projectListResponse ->
                if (projectListResponse != null) {
                    // A response that is not an extra page starts the list over and refreshes the
                    // total label.
                    if (!projectListResponse.isMore) {
                        projects.clear()
                        totalTextView?.text = "共${projectListResponse.total}个项目"
                    }
                    projects.addAll(projectListResponse.list)

                    // Set refresh strategy
                    if (projectListResponse.pager <= 0) {
                        refreshLayout?.setEnableLoadMore(false)
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout?.setEnableLoadMore(true)
                    }

                    // Handle empty view
                    if (!projectListResponse.isMore && projectListResponse.list.isEmpty()) {
                        adapter.emptyView.visibility = VISIBLE
                    } else {
                        adapter.emptyView.visibility = GONE
                    }

                    adapter2?.notifyDataSetChanged()
                    // Both finish calls run whichever gesture started the load, so neither spinner
                    // is left running.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            }
        }
    }

    /**
     * Runs before observeProjects in bind so that adapter2 exists before any page arrives.
     */
    private fun setupViews() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        // Loading more requests with false, while pull-to-refresh requests with true.
        refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            viewModel?.getProjectListData(false)
        }
        refreshLayout?.setOnRefreshListener { refreshLayout ->
            viewModel?.getProjectListData(true)
        }
        
        context?.let {
            adapter.recyclerView.addItemDecoration(SpacingDecoration())
            adapter2 = ProjectAdapter2(projects, ProjectClickListener())
            adapter.recyclerView.layoutManager = LinearLayoutManager(it)
            adapter.recyclerView.adapter = adapter2
            adapter.recyclerView.itemAnimator = null
        }
    }

    /**
     * Must be called once before the panel shows data; a second call adds another observer and
     * another spacing decoration.
     */
    fun bind(
        lifecycleOwner: LifecycleOwner,
        storeOwner: ViewModelStoreOwner,
        refreshView: SmartRefreshLayout,
        totalTextView: TextView
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.refreshLayout = refreshView
        this.totalTextView = totalTextView
        this.viewModel = ViewModelProvider(storeOwner).get(MyProjectForArtistViewModel::class.java)
        
        setupViews()
        observeProjects()
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets 8 dp above and below, so adjacent items sit 16 dp apart.
            outRect.top = dpToPx(8f)
            outRect.bottom = dpToPx(8f)
        }
    }

    inner class ProjectClickListener : (ProjectBean) -> Unit {
        override fun invoke(project: ProjectBean) {
            openProject(project)
        }

        fun openProject(project: ProjectBean) {
            val owner = lifecycleOwner
            // The lifecycle owner given to bind must be a Fragment, or this cast throws when a
            // project is tapped.
            val navController = findNavController2(owner as Fragment)
            val actionId = R.id.action_project_detail
            
            val extras = Bundle().apply {
                // The detail screen receives the whole project as a JSON string under the
                // projectData key.
                putString("projectData", GsonUtils.INSTANCE.toJsonString(project))
            }
            
            navigateWithExtras(navController,
                actionId,
                extras,
                null
            )
        }
    }
}
