package com.quaravex.plaxtvnew.data.model.bean

/**
 * One page of the artist detail's media banner: type 1 is a video (url, with covUrl as its
 * cover), type 2 an image (originImagePath). isPlaying marks the page whose player runs.
 */
data class ArtistMediaItem(
    val type: Int,
    val url: String? = null,
    val covUrl: String? = null,
    val originImagePath: String? = null
) {
    var isPlaying: Boolean = false
}
