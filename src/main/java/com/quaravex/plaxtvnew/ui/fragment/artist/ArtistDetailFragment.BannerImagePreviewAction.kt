/*
 * Fills an image preview builder with original-size URLs from the fragment's media items and opens
 * it at index minus mediaPosition with a number indicator; invoke only forwards to
 * configureBanner.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.util2.ImageUrlBuilder
import indicator.NumberIndicator
import preview.ImagePreviewBuilder

internal class BannerImagePreviewAction(
    private val fragment: ArtistDetailFragment,
    private val index: Int,
) : (ImagePreviewBuilder) -> Unit {

    private fun configureBanner(starter: ImagePreviewBuilder) {
        // Only image items (type 2) are shown in the preview
        val images = fragment.mediaItems
            .mapNotNull { item ->
                ImageUrlBuilder.INSTANCE.originalImageUrl(item.originImagePath).takeIf { item.type == 2 }
            }
        starter.urls(images)
        // Example: index 5 and mediaPosition 2 give start position 3.
        starter.startPosition(index - fragment.mediaPosition)
        starter.setIndicator(NumberIndicator())
    }

    override fun invoke(starter: ImagePreviewBuilder) {
        configureBanner(starter)
    }
}
