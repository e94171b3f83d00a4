/*
 * Shows a list of projects as a dropdown popup below an anchor view and reports the project that
 * was picked. The PopupWindow is built at construction with the anchor's width at that moment, and
 * init connects a RecyclerView inside it to a ProjectAdapter. Tapping a row runs
 * onProjectSelected, rebinds the rows and then dismisses the popup, so the caller's callback fires
 * before the popup closes. show and dismiss both act on that same PopupWindow.
 */
package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.MyProjectBean

class ProjectSelectionPopup(
    private val context: Context,
    private val anchorView: View,
    private val projects: List<MyProjectBean>,
    private val onProjectSelected: (MyProjectBean) -> Unit
) {

    /**
     * The last argument makes the popup focusable, so it takes key and touch focus while open.
     * Together with outside touches and the transparent background drawable, a tap outside
     * dismisses it.
     */
    private val popupWindow: PopupWindow =
        PopupWindow(LayoutInflater.from(context).inflate(AppResources.Layout.popupProjectSelection, null), anchorView.width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            animationStyle = AppResources.Style.popupAnimation
            elevation = 10f
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable())
        }
    /**
     * Set inside init. The click lambda reads it only when a row is tapped, which is after it has
     * been assigned.
     */
    private lateinit var adapter: ProjectAdapter

    init {
        popupWindow.contentView.findViewById<RecyclerView>(AppResources.Id.rvProject).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = ProjectAdapter(projects) { project ->
                onProjectSelected(project)
                adapter.notifyDataSetChanged()
                popupWindow.dismiss()
            }
            recyclerView.adapter = adapter
        }
    }

    fun show() {
        popupWindow.showAsDropDown(anchorView)
    }

    fun dismiss(){
        popupWindow.dismiss()
    }

    inner class ProjectAdapter(
        private val projects: List<MyProjectBean>,
        private val onClick: (MyProjectBean) -> Unit
    ) : RecyclerView.Adapter<ProjectAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.itemProjectSelection, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val project = projects[position]
            holder.bind(project)
            // The listener is reset on every bind, so a recycled row reports the project now at
            // its position.
            holder.itemView.setOnClickListener { onClick(project) }
        }

        override fun getItemCount(): Int = projects.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvProjectName = itemView.findViewById<TextView>(AppResources.Id.tvProjectName)

            fun bind(project: MyProjectBean) {
                tvProjectName.text = project.projectTitle
            }
        }
    }
}
