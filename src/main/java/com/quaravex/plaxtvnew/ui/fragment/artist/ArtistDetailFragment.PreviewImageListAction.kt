/*
 * Fills an image preview builder with original-size URLs for every item of temlist and opens it at
 * the temlist position of list[position].
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.data.model.bean.ArtistMediaInfo
import app.util2.ImageUrlBuilder
import indicator.NumberIndicator
import preview.ImagePreviewBuilder

internal class PreviewImageListAction(
    private val temlist: List<ArtistMediaInfo>,
    private val list: List<ArtistMediaInfo>,
    private val position: Int,
) : (ImagePreviewBuilder) -> Unit {

    private fun configurePreview(starter: ImagePreviewBuilder) {
        starter.urls(temlist.map { ImageUrlBuilder.INSTANCE.originalImageUrl(it.picUrl) })
        // indexOf matches by equals; if the item is not in temlist, the start position is -1.
        starter.startPosition(temlist.indexOf(list[position]))
        starter.setIndicator(NumberIndicator())
    }

    override fun invoke(starter: ImagePreviewBuilder) {
        configurePreview(starter)
    }
}
