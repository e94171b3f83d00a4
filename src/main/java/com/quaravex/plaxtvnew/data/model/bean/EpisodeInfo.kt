/*
 * Adds per-user flags and counters to the base video model, plus helpers that check for the final
 * episode and build a play URL tagged with the episode's ids. The companion turns a DramaInfo or a
 * HistoyData record into an EpisodeInfo, or builds a bare one from a drama id. Each converter
 * copies only the fields its source provides. It also defines two string key constants.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 剧集信息
 *
 */
@SuppressLint("ParcelCreator")
class EpisodeInfo : BaseVideo(), Serializable {
    var isReplaceHistory = false
    var isLike = 0  // 是否点赞
    var isBuy = 0  // 是否购买
    var price = 0 // 价格
    var hasLoad = false // 是否已加载
    var shareCount = 0 // 分享数量
    var likeCount = 0 // 点赞数量
    var isFavorite = 0 // 是否收藏
    var collectCount = 0 // 收藏数量
    var playCount = 0 // 播放数量
    var hotNum: String? = null // 热度值

    /**
     * Because the check is >=, an epNo past episodeCount also counts as the last episode. If
     * episodeCount was never set (0), any epNo from 1 upward returns true.
     */
    fun isLastEpisode(): Boolean {
        return epNo >= episodeCount
    }

    fun getIds(): String {
        return "EpisodeInfo(id=$id),"
    }

    val playUrlWithId: String
        get() = "$playUrl?id=${dramaId}_$id"

    override fun toString(): String {
        return "EpisodeInfo(id=$id, name='$name', islike='$isLike', epNo=$epNo, episodeCount=$episodeCount)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)

    }

    companion object {
        const val EXTRA_BASE_VIDEO = "extra_base_video"
        const val MEDIA_EXTRA_BASE_VIDEO = "media_extra_base_video"
        fun changeDrama(drama: DramaInfo): EpisodeInfo {
            val baseVideo = EpisodeInfo()
            baseVideo.name = drama.name ?: ""
            baseVideo.epName = drama.name ?: ""
            baseVideo.epNo = drama.epNo
            baseVideo.indexImg = drama.indexImg ?: ""
            baseVideo.episodeCount = drama.episodeCount ?: 0
            // When the DramaInfo has no dramaId (0), its id is used as the drama id instead. The
            // result's own id is not set here.
            baseVideo.dramaId = if (drama.dramaId == 0L) {
                drama.id
            } else {
                drama.dramaId
            }
            return baseVideo
        }


        /**
         * Unlike changeDrama, this sets both dramaId and id, from spDramaId and spEpisodeId. It
         * also copies isFavorite, using 0 when that value is null.
         */
        fun changeHistory(drama: HistoyData): EpisodeInfo {
            val baseVideo = EpisodeInfo()
            baseVideo.name = drama.name ?: ""
            baseVideo.epName = drama.name ?: ""
            baseVideo.epNo = drama.epNo
            baseVideo.indexImg = drama.indexImg ?: ""
            baseVideo.episodeCount = drama.episodeCount
            baseVideo.isFavorite = drama.isFavorite ?: 0
            baseVideo.dramaId = drama.spDramaId
            baseVideo.id = drama.spEpisodeId
            return baseVideo
        }

        /**
         * Works like DramaInfo.getDramaInfo but also clears epName. Because id is left unset, only
         * dramaId and epNo identify the result.
         */
        fun getDjdata(dramaId: Int, epNo: Int = 1): EpisodeInfo {
            val drama = EpisodeInfo()
            drama.name = ""
            drama.epName = ""
            drama.epNo = epNo
            drama.dramaId = dramaId.toLong()
            return drama
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeInfo> = object : Parcelable.Creator<EpisodeInfo> {
            override fun createFromParcel(parcel: Parcel): EpisodeInfo {
                // 读取 writeToParcel 写入的占位值
                parcel.readInt()
                return EpisodeInfo()
            }

            override fun newArray(size: Int): Array<EpisodeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
