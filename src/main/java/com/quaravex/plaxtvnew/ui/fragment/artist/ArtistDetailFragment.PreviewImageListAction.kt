package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.data.model.bean.ArtistMediaInfo
import app.util2.ImageUrlBuilder
import indicator.IndicatorBuilder
import preview.BannerStarter

internal class PreviewImageListAction(
    private val temlist: List<ArtistMediaInfo>,
    private val list: List<ArtistMediaInfo>,
    private val position: Int,
) : (BannerStarter) -> Unit {

    private fun configurePreview(starter: BannerStarter) {
        // The images keep temlist's order.
        starter.setImages(temlist.map { ImageUrlBuilder.INSTANCE.originalImageUrl(it.picUrl) })
        // This finds the tapped item of list within temlist. If it is absent, indexOf gives -1.
        starter.currentItem = temlist.indexOf(list[position])
        starter.setIndicator(IndicatorBuilder())
    }

    override fun invoke(starter: BannerStarter) {
        configurePreview(starter)
    }
}
