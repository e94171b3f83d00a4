/*
 * Holds one moment item that can be passed between Android components as a Parcelable. It turns
 * its comma-separated imgs string into MediaBean lists and sizes its image or video view from the
 * index dimensions scaled to screen width. mediaList only reflects imgs after changeImgs replaces
 * it. The two height methods differ only in how they clamp a zero result.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable
import android.text.TextUtils
import app.util2.ImageUrlBuilder
import kotlinx.parcelize.Parcelize
import app.util.ViewUtils as DimensionUtils

@Parcelize
data class MomentBean(
        var mediaList: List<MediaBean>,
        val createTime: String,
        val id: Int,
        var indexWidth: String?,
        var indexHeight: String?,
        var indexImg: String?,
        val imgs: String,// 数据返回的图片地址，以逗号分隔
        val isFollow: Int,//是否关注
        var isLike: Int,
        val isPublic: Int,
        val job: String,
        val contentText: String,
        val jsonText: String,
        val lookCount: Int,
        val mediaType: Int,//媒体类型
        var commentCount: Int,
        var likeCount: Int,
        var isCollect: Int,
        var artistUserId: Int,
        var artistId: Int,
        var artistUuid: String,
        val shareCount: Int,
        val createTimeLong: Long,
        val userResults: List<UserResults>,
        val vestId: Int,
        val vestName: String,
        val vestPhoto: String,
        val vestTargetUrl: String
) : ArtistDetailBaseItem(), Parcelable {
	
	fun changeImgs() {
		val split = imgs.split(",")
		// Every entry shares the index image and dimensions, and unparseable dimensions become 0;
		// mediaType 2 picks unprocessed URLs instead of large ones.
		mediaList = split.map { MediaBean(if (mediaType == 2) ImageUrlBuilder.INSTANCE.unprocessedImageUrl(it) else ImageUrlBuilder.INSTANCE.largeImageUrl(it), indexImg ?: "", indexWidth?.toIntOrNull() ?: 0, indexHeight?.toIntOrNull() ?: 0, it) }
	}
	
	fun getBigImgs(): List<MediaBean> {
		// mediaType 2 yields no full-size list; in every case mediaList is left untouched.
		if (mediaType == 2) return emptyList()
		val split = imgs.split(",")
		val map = split.map { MediaBean(ImageUrlBuilder.INSTANCE.originalImageUrl(it), indexImg ?: "", indexWidth?.toIntOrNull() ?: 0, indexHeight?.toIntOrNull() ?: 0, it) }
		return map
	}
	
	fun getImageViewHeight(): Int {
		val width = indexWidth
		val height = indexHeight
		// The toIntOrNull check rules out empty or zero widths before dividing; e.g. 1080 wide and
		// 1440 high on a 720 px screen gives 960 px.
		var viewHeight = if (width != null && height != null && TextUtils.isDigitsOnly(height) && TextUtils.isDigitsOnly(width) && (width.toIntOrNull() ?: 0) != 0) {
			((height.toIntOrNull() ?: 0) * DimensionUtils.getScreenWidth()) / width.toInt()
		} else {
			0
		}
		
		// A zero height from unusable dimensions falls back to the 600 dp maximum, and other
		// results are clamped to 200–600 dp.
		if (viewHeight == 0) {
			viewHeight = DimensionUtils.dpToPx(600)
		} else if (viewHeight > DimensionUtils.dpToPx(600)) {
			viewHeight = DimensionUtils.dpToPx(600)
		} else if (viewHeight < DimensionUtils.dpToPx(200)) {
			viewHeight = DimensionUtils.dpToPx(200)
		}
		return viewHeight
	}
	
	fun getVideoViewHeight(): Int {
		val width = indexWidth
		val height = indexHeight
		var viewHeight = if (width != null && height != null && TextUtils.isDigitsOnly(height) && TextUtils.isDigitsOnly(width) && (width.toIntOrNull() ?: 0) != 0) {
			((height.toIntOrNull() ?: 0) * DimensionUtils.getScreenWidth()) / width.toInt()
		} else {
			0
		}
		
		// Unlike the image case, a zero height falls to the 200 dp minimum.
		if (viewHeight > DimensionUtils.dpToPx(600)) {
			viewHeight = DimensionUtils.dpToPx(600)
		} else if (viewHeight < DimensionUtils.dpToPx(200)) {
			viewHeight = DimensionUtils.dpToPx(200)
		}
		return viewHeight
	}
}
