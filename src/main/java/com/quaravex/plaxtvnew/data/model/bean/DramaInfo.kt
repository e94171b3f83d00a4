/*
 * Describes one drama as Gson parses it from JSON, accepting either of two key names for each id.
 * It builds cover-image URLs in three widths by adding an image-processing style query to
 * indexImg. Only id and dramaId decide equality and hashing, so two instances with the same pair
 * are equal whatever their names or images hold. getDramaInfo builds a minimal instance keyed by a
 * drama id and an episode number.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quaravex.libbase.base.viewmodel.BaseBean
import java.io.Serializable
import java.util.Objects

/**
 * 剧的信息实体类
 */
@SuppressLint("ParcelCreator")
open class DramaInfo : BaseBean(), Serializable {

    /**
     * 字段名为 dramaId，也可能为 spDramaId
     */
    @SerializedName(value = "dramaId", alternate = ["spDramaId"])
    var dramaId: Long = 0

    /**
     * 字段名为 id，也可能为 spEpisodeId
     */
    @SerializedName(value = "id", alternate = ["spEpisodeId"])
    var id: Long = 0

    /**
     * 剧名
     */
    var name = ""

    /**
     * 封面图
     */
    var indexImg = ""

    /**
     * 简介
     */
    var shortIntro = ""

    /**
     * 长简介
     */
    var longIntro = ""

    var episodeCount = 0
    var label_text: String = ""
    /**
     * Episode numbers start at 1 by default, here and in getDramaInfo's epNo parameter.
     */
    var epNo = 1

    fun img1080(): String {
        // For indexImg "a.jpg" this returns "a.jpg?x-oss-process=style/w_1080"; the 540 and 360
        // variants change only the width suffix.
        return "${indexImg}?x-oss-process=style/w_1080"
    }

    fun img540(): String {
        return "${indexImg}?x-oss-process=style/w_540"
    }


    fun img360(): String {
        return "${indexImg}?x-oss-process=style/w_360"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a DramaInfo is never equal to an instance of a subclass, even
        // when both ids match.
        if (other == null || javaClass != other.javaClass) return false
        other as DramaInfo
        return if (id != other.id) false else dramaId == other.dramaId
    }

    // 只用 equals 比较的字段，保证相等的对象哈希值相同
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            dramaId
        )
    }

    companion object {

        /**
         * The Int dramaId is widened to Long and id stays 0, so equals tells such instances apart
         * by dramaId alone.
         */
        fun getDramaInfo(dramaId: Int, epNo: Int = 1): DramaInfo {
            val drama = DramaInfo()
            drama.name = ""
            drama.epNo = epNo
            drama.dramaId = dramaId.toLong()
            return drama
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DramaInfo> = object : Parcelable.Creator<DramaInfo> {
            override fun createFromParcel(parcel: Parcel): DramaInfo {
                // 读取 writeToParcel 写入的占位值
                parcel.readInt()
                return DramaInfo()
            }

            override fun newArray(size: Int): Array<DramaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
