/*
 * Parcelable media item with image URLs, an optional local path and a reported size.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaBean(
    val url: String, val thumbnailUrl: String, val width: Int, val height: Int,val imgPath: String? = ""
) : Parcelable {

    /**
     * Body properties are left out of parceling, equals and hashCode.
     */
    var realWidth: Int = 0
    var realHeight: Int = 0
}
