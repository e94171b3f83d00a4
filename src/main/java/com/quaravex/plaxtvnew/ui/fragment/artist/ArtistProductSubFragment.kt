/*
 * Renders a list of acting credits that arrive from outside through submitDatas. Each row shows a
 * cover image, role, type and work name, plus an optional strip of stills. A list that arrives
 * before initView has built the adapter is parked in pendingDatas and applied once
 * setupRecyclerView runs. Later calls go straight to ProductAdapter.replaceItems. An empty list
 * shows emptyRoot instead of rows, and each row builds its own RolePhotosAdapter from the
 * comma-separated photoShowcase string.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.ActingExperienceEntity
import com.quaravex.plaxtvnew.databinding.FragmentArtistInfoSubBinding
import com.quaravex.plaxtvnew.databinding.ItemRolePhotosSectionBinding
import app.image2.ImageLoader
import app.util2.ImageUrlBuilder
import app.util.ViewUtils

/**
 * 剧目作品 子Fragment
 *
 * 数据由外部通过 submitDatas 传入，本 Fragment 仅负责渲染。
 */
class ArtistProductSubFragment : BaseFragment1<AppBaseViewModel, FragmentArtistInfoSubBinding>() {

    /**
     * Null until setupRecyclerView runs, and submitDatas uses that null check to decide whether to
     * buffer the list or render it.
     */
    private var adapter: ProductAdapter? = null
    /**
     * Holds data passed to submitDatas before the adapter exists, so it can be applied in
     * initView.
     */
    private var pendingDatas: List<ActingExperienceEntity>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first so that adapter is non-null when the buffered list is applied below.
        setupRecyclerView()
        pendingDatas?.let { datas ->
            if (datas.isEmpty()) {
                // An empty buffered list only reveals the empty view and leaves the rows
                // untouched.
                binding.emptyRoot.visibility = View.VISIBLE
                return
            }
            adapter?.replaceItems(datas)
            // Cleared once applied, so a later initView does not apply this list a second time.
            pendingDatas = null
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        adapter = ProductAdapter()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    fun submitDatas(datas: List<ActingExperienceEntity>) {
        // Before the view is set up, only the latest list is kept, and each earlier buffered list
        // is overwritten.
        if (adapter == null) pendingDatas = datas
        else if (datas.isEmpty()) binding.emptyRoot.visibility = View.VISIBLE
        else {
            // Hides an empty view left over from an earlier empty submission once real data
            // arrives.
            binding.emptyRoot.visibility = View.GONE
            adapter?.replaceItems(datas)
        }
    }

    /**
     * 项目适配器
     */
    inner class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The adapter's own list, so replaceItems swaps its contents wholesale instead of holding
         * on to the caller's list.
         */
        private val items = mutableListOf<ActingExperienceEntity>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemRolePhotosSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProductViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProductViewHolder).bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        fun replaceItems(newData: List<ActingExperienceEntity>) {
            items.clear()
            items.addAll(newData)
            // Refreshes everything because the whole list may have changed, and no diffing is
            // done.
            notifyDataSetChanged()
        }

        inner class ProductViewHolder(private val binding: ItemRolePhotosSectionBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(data: ActingExperienceEntity) {

                // Loads the cover from the medium-size URL built from indexImg, with an 8dp
                // transform and the placeholder drawable.
                ImageLoader.INSTANCE.loadWithTransform(
                    binding.productPic.context,
                    binding.productPic,
                    ImageUrlBuilder.INSTANCE.mediumImageUrl(data.indexImg),
                    ViewUtils.dpToPx(8),
                    R.drawable.img_placeholder
                )

                // 设置剧照
                if (!data.photoShowcase.isNullOrEmpty()) {
                    binding.rvRolePhotos.visibility = View.VISIBLE
                    // Builds a fresh adapter on every bind, because a recycled row may still hold
                    // another entity's stills.
                    val adapter = RolePhotosAdapter(data)
                    binding.rvRolePhotos.setAdapter(adapter)
                } else {
                    // Hiding the strip keeps a recycled row from showing stills that belong to a
                    // previous entity.
                    binding.rvRolePhotos.visibility = View.GONE
                }
                // A null roleName leaves only the prefix, so the text becomes "饰演：".
                binding.tvRoleName.text = "饰演：${data.roleName ?: ""}"
                binding. tvProductType.text = data.projectTypeDictName
                binding. tvProductName.text = data.representativeWork




            }
        }
    }


    inner class RolePhotosAdapter(dataList: ActingExperienceEntity) :
        RecyclerView.Adapter<RolePhotosAdapter.PhotoViewHolder>() {

        val entity = dataList

        var urls: List<String> = emptyList()

        init {
            // Splits on commas, so "a.jpg,b.jpg" gives two avatar URLs; this runs once at
            // construction, so urls stays fixed for the life of this adapter.
            urls = entity.photoShowcase
                .split(",")
                .map { ImageUrlBuilder.INSTANCE.avatarUrl(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_role_photo, parent, false)
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.bindUrl(urls[position])
        }

        override fun getItemCount(): Int = urls.size

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per holder and reused on every rebind.
             */
            private val image: ImageView = itemView.findViewById(R.id.iv_role_photo)
            fun bindUrl(url: String) {
                // Stills use a 5dp transform, smaller than the 8dp used on the row cover.
                ImageLoader.INSTANCE.loadWithTransform(
                    image.context,
                    image,
                    url,
                    ViewUtils.dpToPx(5),
                    R.drawable.img_placeholder
                )
                // 点击无操作
                itemView.setOnClickListener { }
            }
        }
    }
}
