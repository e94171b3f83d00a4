/*
 * Fills a project-detail tab from an ArtistProjectDetailBean. bindProject writes the description
 * and inflates one name/value row for each detail entry. It also hands the comma-separated image
 * URLs to ImageGridAdapter in the rvZuxun list. Tapping a grid cell sends its position and the
 * whole URL list back to bindProject's callback, which opens ImagePreview on the original-size
 * URLs starting at that position. The view binding exists only between onCreateView and
 * onDestroyView, so bindProject must be called inside that window.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.image2.ImageLoader
import app.util2.ImageUrlBuilder
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.ArtistProjectDetailBean
import com.quaravex.plaxtvnew.databinding.FragmentProjectDetailSubBinding
import indicator.NumberIndicator
import preview.ImagePreview

/**
 * 项目详情-基本信息子表
 */
class ProjectDetailSubFragment : Fragment() {
    private var _binding: FragmentProjectDetailSubBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProjectDetailSubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    } 

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sections are only ever switched to VISIBLE here. Nothing in this method hides them again or
     * clears earlier text when a field is empty.
     */
    fun bindProject(project: ArtistProjectDetailBean){
        binding.apply {
            if(!project.projectDesc.isNullOrEmpty()){
                llProjectIntro.visibility = View.VISIBLE
                tvProjectIntro.text = project.projectDesc
            }
            llProjectInfo.visibility = View.VISIBLE
            project.detailInfoList?.let { dets ->
               workersRoot.visibility = View.VISIBLE
               // Removes rows from an earlier call so that calling bindProject again does not
               // duplicate them. A null detailInfoList skips this whole block and leaves the old
               // rows in place.
               workersRoot.removeAllViews()
               dets.forEach {
                   val tview = LayoutInflater.from(context).inflate(AppResources.Layout.itemProjectInfo, workersRoot, false)
                   tview?.run {
                       findViewById<TextView>(AppResources.Id.tvInfoName).text = it.name
                       findViewById<TextView>(AppResources.Id.tvInfoValue).text = it.value
                   }
                   workersRoot.addView(tview)
               } 
            }
            project.descImage?.takeIf { it.isNotEmpty() }?.let { descImage ->
                llGroupInfoLabel.visibility = View.VISIBLE
                // For example, "a.jpg,b.jpg" gives two grid cells. Nothing is trimmed, so any
                // spaces after the commas stay in the URLs.
                val urls = descImage.split(",")
                // The adapter gets the raw strings. Both the cell loader and the preview convert
                // them with originalImageUrl.
                rvZuxun.adapter = ImageGridAdapter(urls) { pos, datas ->
                    ImagePreview.start(context) { 
                        // 将图片列表转换为原始图片URL列表
                        val originalUrls = datas.map { imageUrl ->
                            ImageUrlBuilder.INSTANCE.originalImageUrl(imageUrl)
                        }
                        urls(originalUrls)
                        startPosition(pos)
                        // Gives the preview the views inside rvZuxun that have the iv_image id, so
                        // it can match them to the list positions.
                        views(rvZuxun,AppResources.Id.iv_image)
                        setIndicator(NumberIndicator())
                    }
                }
            }
        }
    }

    class ImageGridAdapter(private val imageUrls: List<String>,
    private val clickListener: ((Int, List<String>) -> Unit)? = null
    ) : RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(AppResources.Layout.itemProjectImage, parent, false)
            return ImageViewHolder(view)
        }

        override fun getItemCount(): Int = imageUrls.size

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(imageUrls[position])
            // The listener is rebuilt on every bind. It captures that bind's position together
            // with the full list.
            holder.itemView.setOnClickListener{ clickListener?.invoke(position,imageUrls) }
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once for each holder, so every inflated item layout must contain a view
             * with this id.
             */
            private val imageView: ImageView = itemView.findViewById(AppResources.Id.iv_image)
            
            fun bind(imageUrl: String) {
                ImageLoader.INSTANCE.loadCenterCrop(
                    imageView.context,
                    imageView,
                    ImageUrlBuilder.INSTANCE.originalImageUrl(imageUrl),
                    AppResources.ColorRes.imagePlaceholder
                )
            }

        }
    }


}
