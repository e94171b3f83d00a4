/*
 * Fills a project detail screen from a ProjectDetailBean once a caller hands one to
 * bindProjectInfo, since initView and onLazyInit do nothing. The bean goes into the data binding
 * first. Its comma-separated top image string is split into a list for ImageAdapter, and tapping a
 * thumbnail opens a preview of the original-size URLs at that position. The worker rows are then
 * rebuilt from projectWorks. The call needs the binding to exist already.
 */
package com.quaravex.plaxtvnew.ui.fragment.project

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.app.weight.AlignBothTextView
import com.quaravex.plaxtvnew.data.model.bean.ProjectDetailBean
import com.quaravex.plaxtvnew.databinding.FragmentProjectBaseinfoBinding
import com.quaravex.plaxtvnew.viewmodel.ProjectDetailViewModel
import app.image2.ImageLoader
import app.util2.ImageUrlBuilder
import indicator.NumberIndicator
import preview.ImagePreview

class ProjectBaseInfoFragment :
    BaseFragment1<ProjectDetailViewModel, FragmentProjectBaseinfoBinding>() {

    /**
     * The last bean passed to bindProjectInfo; it stays null until then.
     */
    var projectDetail: ProjectDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onLazyInit(isFirst: Boolean) {

    }


    fun bindProjectInfo(data: ProjectDetailBean) {
        projectDetail = data
        // Runs the bound expressions at once, so the text set directly on tvType afterwards comes
        // after them.
        binding.setData(data)
        binding.executePendingBindings()
        binding.tvType.text = data.secondTypeName

        // With an empty projectTopImg no new adapter is set, so rvZuxun keeps whatever it showed
        // before; "a.jpg,b.jpg" gives two thumbnails.
        if (!TextUtils.isEmpty(data.projectTopImg)) {
            val imageAdapter = ImageAdapter(data.projectTopImg.split(","))
            { position: Int, imageList: List<String> ->
                ImagePreview.start(context) {
                    // The callback receives the raw split strings, so they are turned into
                    // original-size URLs here, the same way bindUrl does for thumbnails.
                    var list = imageList.map { ImageUrlBuilder.INSTANCE.originalImageUrl(it) }
                    urls(list)
                    startPosition(position)
                    views(
                        binding.rvZuxun,
                        R.id.iv_image
                    )
                    setIndicator(NumberIndicator())


                }
            }
            binding.rvZuxun.adapter = imageAdapter
        }

        data.projectWorks?.apply {
            // Clearing first keeps repeated calls from stacking duplicate rows; a null
            // projectWorks skips this block and leaves the old rows in place.
            binding.workersRoot.removeAllViews()
            forEach { worker ->
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_project_worker, binding.workersRoot, false
                )?.apply {
                    // 两个字的职务中间加两个空格，再在右侧补空格到 6 位
                    val job = if (worker.job.length == 2) {
                        "${worker.job[0]}  ${worker.job[1]}"
                    } else {
                        worker.job
                    }
                    // For example, a two-character job becomes four characters with the inserted
                    // spaces, then padEnd adds two more to reach 6; jobs already 6 or longer are
                    // left as they are.
                    findViewById<AlignBothTextView>(R.id.tv_job).text =
                        job.padEnd(6, ' ')
                    findViewById<TextView>(R.id.tv_job_name).text =
                        worker.jobName
                }
                binding.workersRoot.addView(itemView)
            }
        }

    }

    // 自定义ImageAdapter，用于处理图片列表
    class ImageAdapter(
        private val images: List<String>,
        private val onItemClick: ((position: Int, imageList: List<String>) -> Unit)? = null
    ) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_project_image, parent, false)
            return ImageViewHolder(view)
        }

        /**
         * The listener is replaced on every bind and captures the position of that bind, and it
         * passes the unconverted image list to the callback.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageUrl = images[position]
            holder.bindUrl(imageUrl)
            // 在这里设置点击监听器
            holder.itemView.setOnClickListener {
                // 当点击发生时，回调传递出去
                // 同时传出：被点击的位置(position)和完整的图片列表(imageList)
                onItemClick?.invoke(position, images)
            }
        }

        /**
         * One row per split entry, including empty entries left by stray commas.
         */
        override fun getItemCount(): Int = images.size

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per holder and reused across binds.
             */
            private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.iv_image)

            fun bindUrl(url: String) {
                // The placeholder colour shows until the center-cropped original image is loaded.
                ImageLoader.INSTANCE.loadCenterCrop(
                    imageView.context,
                    imageView,
                    ImageUrlBuilder.INSTANCE.originalImageUrl(url),
                    R.color.image_placeholder
                )

            }
        }
    }
}
