/*
 * Adds cover, video and picture URLs to a detail-list row for one artist image or video.
 */
package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人形象图片或视频
 *
 * @param isVideo 1 为视频
 */
class ArtistMediaInfo : ArtistDetailBaseItem() {
    var isVideo: Int = 0
    var coverUrl: String? = null
    var orgVideo: String? = null
    var picUrl: String? = null
}
