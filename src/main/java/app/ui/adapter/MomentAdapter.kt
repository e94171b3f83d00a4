/*
 * Binds each MomentBean to an ItemHomeMomentBinding card. onBindViewHolder gives the holder the
 * moment at that position, the click callback from the constructor and whatever like listener is
 * set at that time. bind fills in the images, texts and counts and sets both click listeners. A
 * like changes the bean itself, so a later rebind shows the new state.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageUrlBuilder
import com.bumptech.glide.Glide
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.databinding.ItemHomeMomentBinding

/**
 * Two-column card list of moments: cover, text, poster, views and likes. A tap on a card opens it
 * through the click listener; the like icon flips the like state on the item at once and reports
 * the new state to the like listener.
 */
class MomentAdapter(
    private val moments: List<MomentBean>,
    private val onItemClick: ((MomentBean) -> Unit)? = null
) : RecyclerView.Adapter<MomentAdapter.MomentViewHolder>() {

    /**
     * Null until setOnLikeListener is called; rows bound before then send no like callback until
     * they are bound again.
     */
    private var likeListener: ((MomentBean, Boolean) -> Unit)? = null

    fun setOnLikeListener(listener: (MomentBean, Boolean) -> Unit) {
        likeListener = listener
    }

    override fun getItemCount(): Int = moments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder =
        MomentViewHolder.create(parent)

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.bind(position, moments[position], onItemClick, likeListener)
    }

    class MomentViewHolder(val binding: ItemHomeMomentBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MomentViewHolder =
                MomentViewHolder(ItemHomeMomentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int,
            moment: MomentBean,
            onItemClick: ((MomentBean) -> Unit)?,
            onLike: ((MomentBean, Boolean) -> Unit)? = null
        ) {
            val cover = moment.mediaList.firstOrNull()?.url
            // A video (mediaType 2) shows its indexImg. Any other type shows the first media's
            // url, which is null when mediaList is empty.
            Glide.with(binding.ivPic).load(if (moment.mediaType == 2) moment.indexImg else cover).into(binding.ivPic)
            Glide.with(binding.ivUserAvatar).load(ImageUrlBuilder.INSTANCE.avatarUrl(moment.vestPhoto)).into(binding.ivUserAvatar)
            // The play mark shows only for mediaType 2.
            binding.ivVideoPlay.visibility = if (moment.mediaType == 2) View.VISIBLE else View.GONE
            binding.tvContent.text = moment.contentText
            binding.tvUserName.text = moment.vestName
            binding.tvPublishTime.text = moment.createTime
            binding.tvViewCount.text = moment.lookCount.toString()
            bindLike(moment)
            // Both listeners are set again on every bind, so a recycled view acts on the moment it
            // now shows.
            binding.root.setOnClickListener { onItemClick?.invoke(moment) }
            binding.ivLike.setOnClickListener {
                // Any isLike other than 1 counts as not liked, so a tap on such a moment likes it.
                val liking = moment.isLike != 1
                moment.isLike = if (liking) 1 else 0
                // The count moves by one and never drops below zero. E.g. unliking at likeCount 0
                // leaves 0, and liking at 4 gives 5.
                moment.likeCount = (moment.likeCount + if (liking) 1 else -1).coerceAtLeast(0)
                bindLike(moment)
                onLike?.invoke(moment, liking)
            }
        }

        /**
         * Runs on bind and after each like tap, so the icon and the count follow the bean's
         * current values.
         */
        private fun bindLike(moment: MomentBean) {
            binding.ivLike.isSelected = moment.isLike == 1
            binding.tvLikeCount.text = moment.likeCount.toString()
        }
    }
}
