/*
 * Passes path, the artist's thumbnail URL and name to WXPlatform.shareMiniProgram with a final
 * argument of 1; ShareToSessionAction is identical but passes 0.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.plaxtvnew.data.model.bean.ArtistInfoBean
import app.util2.ImageUrlBuilder

internal class ShareToMomentsAction(
    private val path: String,
    private val info: ArtistInfoBean,
) : () -> Unit {

    private fun shareToMoments() {
        WXPlatform.shareMiniProgram(
            path,
            ImageUrlBuilder.INSTANCE.thumbnailUrl(info.artistIndexImg),
            info.artistName,
            1,
        )
    }

    override fun invoke() {
        shareToMoments()
    }
}
