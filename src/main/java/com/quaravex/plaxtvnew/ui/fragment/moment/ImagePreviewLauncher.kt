/*
 * Configures an image preview builder with every media URL from the fragment, opening at the given
 * index with a number indicator.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import indicator.NumberIndicator
import preview.ImagePreviewBuilder

class ImagePreviewLauncher(
    private val fragment: MomentDetailXhsFragment,
    private val index: Int
) : Function1<ImagePreviewBuilder, Unit> {

    override fun invoke(builder: ImagePreviewBuilder) {
        builder.urls(fragment.mediaList.map { it.url })
        builder.startPosition(index)
        builder.setIndicator(NumberIndicator())
    }
}
