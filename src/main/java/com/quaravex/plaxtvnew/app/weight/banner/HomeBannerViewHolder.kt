/*
 * Binds one home banner page by loading the item's image into its ImageView with a 500 ms
 * cross-fade.
 */
package com.quaravex.plaxtvnew.app.weight.banner

import android.view.View
import android.widget.ImageView
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide
import com.quaravex.libbase.base.ApplicationHolder
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.BannerBean
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class HomeBannerViewHolder(view: View) : BaseViewHolder<BannerBean>(view) {
    override fun bindData(data: BannerBean?, position: Int, pageSize: Int) {
        val mImage = itemView.findViewById<ImageView>(AppResources.Id.ivBanner)
        // A null item skips the load, so the view keeps whatever it showed before.
        data?.let {
            Glide.with(ApplicationHolder.getApplication()).load(data.img).transition(DrawableTransitionOptions.withCrossFade(500)).into(mImage)
        }
    }
}
