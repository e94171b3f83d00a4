/*
 * Shows a list of RecruitmentBean as cards built from ItemRecruitmentBinding. onCreateViewHolder
 * inflates through ProjectViewHolder.create. onBindViewHolder hands the item and the optional
 * click callback to bind, which fills the texts, loads the cover and sets the status. The click
 * callback receives the bean together with the cover ImageView, whose transitionName is derived
 * from projectId.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTrigger.clickWithTrigger
import app.image2.ImageLoader
import app.util.ViewUtils
import app.util2.DateUtils
import app.util2.ImageUrlBuilder
import app.util2.MiscUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentBean
import com.quaravex.plaxtvnew.databinding.ItemRecruitmentBinding

/**
 * 招募项目列表适配器
 */
class ProjectAdapter(
    private val dataList: List<RecruitmentBean>,
    private val clickListener: ((RecruitmentBean, ImageView) -> Unit)?
) : RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder>() {

    /**
     * Reads dataList directly, so the count is that of the list passed to the constructor.
     */
    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item, clickListener)
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        return ProjectViewHolder.create(parent)
    }

    /**
     * 项目ViewHolder
     */
    class ProjectViewHolder(private val binding: ItemRecruitmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ProjectViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself; passing
                // parent still gives the inflated root its layout params.
                val binding = ItemRecruitmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ProjectViewHolder(binding)
            }
        }

        fun bind(
            recruitment: RecruitmentBean,
            clickListener: ((RecruitmentBean, ImageView) -> Unit)?
        ) {
            // 设置标题
            binding.tvTitle.text = recruitment.projectTitle
            val imgUrl = ImageUrlBuilder.INSTANCE.mediumImageUrl(recruitment.projectIndexImg)
            ImageLoader.INSTANCE.loadWithTransform(
                binding.ivProjectCover.context,
                binding.ivProjectCover,
                imgUrl,
                ViewUtils.dpToPx(5),
                AppResources.Drawable2.y
            )
            // The name includes projectId, so covers of projects with different ids get distinct
            // transition names.
            binding.ivProjectCover.transitionName = "projectCover_${recruitment.projectId}"
            // 设置状态
            binding.tvStatus.text = if (recruitment.projectStatus == 1) {
                ViewUtils.getAppString(AppResources.StringRes.u1)
            } else {
                ViewUtils.getAppString(AppResources.StringRes.B)
            }
            binding.tvStatus.isEnabled = recruitment.projectStatus == 1
            binding.labelView.setViewModel(
                AppResources.Drawable2.q,
                recruitment.projectTag
            )
            binding.tvType.text = recruitment.secondTypeName
            binding.tvStartDate.text = recruitment.openMachineTime
            // A null teamName shows "--" instead of empty text.
            binding.tvEndDate.text = recruitment.teamName ?: "--"
            // 设置创建时间
            binding.tvCreateTime.text =
                DateUtils.INSTANCE.formatTimestamp(recruitment.createTime, DateUtils.slashDateFormat)
            // 设置浏览次数
            binding.tvViews.text = MiscUtils.INSTANCE.formatCount(recruitment.lookCount, "0")
            // 设置报名人数
            binding.tvApplicants.text = recruitment.sumSignCount.toString()
            // 设置点击事件
            binding.container.clickWithTrigger {
                // clickListener is nullable, so when none is given a tap does nothing.
                clickListener?.invoke(recruitment, binding.ivProjectCover)
            }
        }

        /**
         * 显示分类标签
         */
        fun showCategories(categories: List<String>) {
            // Only three category views exist. All are hidden first, then the first three names
            // fill them in order; extra names are dropped, and an empty list leaves all three
            // hidden. Hiding first keeps names from an earlier bind off a recycled row.
            val categoryViews = listOf(
                binding.tvCategory1,
                binding.tvCategory2,
                binding.tvCategory3
            )
            categoryViews.forEach { it.isVisible = false }
            categories.forEachIndexed { index, category ->
                if (index < categoryViews.size) {
                    val tv = categoryViews[index]
                    tv.text = category
                    tv.isVisible = true
                }
            }
        }
    }
}
