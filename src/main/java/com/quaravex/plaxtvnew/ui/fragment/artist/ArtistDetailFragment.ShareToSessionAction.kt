/*
 * Passes path, the artist's thumbnail URL and name to WXPlatform.shareMiniProgram with a final
 * argument of 0; ShareToMomentsAction is identical but passes 1.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.plaxtvnew.data.model.bean.ArtistInfoBean
import app.util2.ImageUrlBuilder

internal class ShareToSessionAction(
    private val path: String,
    private val info: ArtistInfoBean,
) : () -> Unit {

    private fun shareToSession() {
        WXPlatform.shareMiniProgram(
            path,
            ImageUrlBuilder.INSTANCE.thumbnailUrl(info.artistIndexImg),
            info.artistName,
            0,
        )
    }

    override fun invoke() {
        shareToSession()
    }
}
