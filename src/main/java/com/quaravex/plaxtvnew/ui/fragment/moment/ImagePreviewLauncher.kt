package com.quaravex.plaxtvnew.ui.fragment.moment

import imageloader.ImageLoaderEngine
import preview.ImagePreviewBuilder

class ImagePreviewLauncher(
    private val fragment: MomentDetailXhsFragment,
    private val index: Int
) : Function1<ImagePreviewBuilder, Unit> {

    override fun invoke(builder: ImagePreviewBuilder) {
        // URLs keep mediaList order, so index must be a valid mediaList position.
        builder.setUrls(fragment.mediaList.map { it.getUrl() })
        builder.setPosition(index)
        builder.setImageEngine(ImageLoaderEngine())
    }
}
