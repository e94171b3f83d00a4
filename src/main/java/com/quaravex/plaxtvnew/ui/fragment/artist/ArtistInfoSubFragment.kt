/*
 * Shows a vertical list of artist images taken from a comma-separated "imageListStr" argument, and
 * opens a full-screen preview when one is tapped. initView first builds the empty adapter through
 * setupRecyclerView and then parses the argument, so that order must hold: showImages skips the
 * adapter while it is still null. showImages fills two lists, the fragment's imageUrls, which the
 * preview reads, and the adapter's own list, which drives binding. Each item is loaded with
 * rounded corners and resized once it is ready so that it keeps its aspect ratio.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.click.findNavController2
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewmodel.AppBaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentArtistInfoSubBinding
import app.util.ViewUtils.dpToPx
import app.util2.ImageUrlBuilder
import indicator.NumberIndicator
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import preview.ImagePreview
import transformation.RoundedCornersTransform

class ArtistInfoSubFragment : BaseFragment1<AppBaseViewModel, FragmentArtistInfoSubBinding>() {

    /**
     * The preview reads this list and the adapter keeps its own copy, so both must be filled
     * together, as showImages does.
     */
    private val imageUrls = mutableListOf<String>()
    private var adapter: ArtistInfoSubFragment.ImageAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        arguments?.let { args ->
            val imageListStr = args.getString("imageListStr", "")!!
            val images = imageListStr.split(",")
                .filter { it.isNotEmpty() }
                .map { ImageUrlBuilder.INSTANCE.largeImageUrl(it) }
            // The toolbar and its back handler are set up only when at least one image survives
            // the filter.
            if (images.isNotEmpty()) {
                binding.toolbar.isVisible = true
                binding.toolbar.setOnBackClickListener { findNavController2(this).navigateUp() }
                showImages(images)
            }
        }
    }

    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // The click lambda ignores the URL and passes only the position, which indexes imageUrls.
        adapter = ArtistInfoSubFragment.ImageAdapter(mutableListOf()) { position, _ ->
            // Opens the full-screen preview starting at the tapped image
            ImagePreview.start(context) {
                urls(imageUrls)
                startPosition(position)
                views(binding.recyclerView, R.id.iv_image)
                setIndicator(NumberIndicator())
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Keeps up to 10 off-screen item views without rebinding them, so scrolling back does not
        // start their image loads again.
        binding.recyclerView.setItemViewCacheSize(10)
    }

    fun showImages(images: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(images)
        adapter?.updateImages(images)
    }

    /**
     * Binds one URL per row and reports taps with the bound position and URL; its list is replaced
     * as a whole through updateImages.
     */
    class ImageAdapter(
        val images: MutableList<String>,
        private val onItemClick: (Int, String) -> Unit
    ) : RecyclerView.Adapter<ArtistInfoSubFragment.ImageAdapter.ImageViewHolder>() {

        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageUrl = images[position]
            // Read at bind time and captured by the listener below to size the row once the image
            // arrives.
            val screenWidth = holder.imageView.context.resources.displayMetrics.widthPixels
            Glide.with(holder.imageView.context)
                .load(imageUrl)
                .placeholder(R.drawable.loading_icon)
                .transform(RoundedCornersTransform(dpToPx(12), 0, RoundedCornersTransform.CornerType.ALL))
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves the failure to Glide's own handling, so the
                    // placeholder stays on screen.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Scales the item height to keep the image's aspect ratio
                        val originalWidth = resource.intrinsicWidth
                        val originalHeight = resource.intrinsicHeight
                        // Drawables without an intrinsic size report -1, and this guard also
                        // prevents a division by zero.
                        if (originalWidth > 0 && originalHeight > 0) {
                            val targetWidth = screenWidth - dpToPx(30)
                            // Multiplies before dividing so integer division keeps precision. For
                            // example, with a target width of 990 px and an 800×600 image:
                            // 990*600/800 = 742.
                            val targetHeight = targetWidth * originalHeight / originalWidth
                            holder.imageView.layoutParams.height = targetHeight
                            holder.imageView.requestLayout()
                        }
                        // Returns false so Glide still puts the drawable into the ImageView.
                        return false
                    }
                })
                .into(holder.imageView)

            // The listener is replaced on each bind, so it always reports the position of its
            // current bind.
            holder.itemView.setOnClickListener {
                onItemClick(position, imageUrl)
            }
        }

        override fun getItemCount(): Int = images.size

        fun updateImages(newImages: List<String>) {
            images.clear()
            images.addAll(newImages)
            // Rebinds every row, because any number of items may have changed.
            notifyDataSetChanged()
        }
    }
}
