package com.quaravex.plaxtvnew.ui.fragment.artist

import app.util2.ImageUrlBuilder
import indicator.IndicatorBuilder
import preview.BannerStarter

internal class BannerImagePreviewAction(
    private val fragment: ArtistDetailFragment,
    private val index: Int,
) : (BannerStarter) -> Unit {

    private fun configureBanner(starter: BannerStarter) {
        // Only image items (type 2) are shown in the preview
        val images = fragment.mediaItems
            .mapNotNull { item ->
                ImageUrlBuilder.INSTANCE.originalImageUrl(item.originImagePath).takeIf { item.type == 2 }
            }
        starter.setImages(images)
        // This is the index minus mediaPosition. For example, index 5 with mediaPosition 3 opens
        // image 2.
        starter.currentItem = index - fragment.mediaPosition
        starter.setIndicator(IndicatorBuilder())
    }

    override fun invoke(starter: BannerStarter) {
        configureBanner(starter)
    }
}
