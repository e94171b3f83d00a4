package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文章
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class AriticleResponse(
    var title: String = "",
    var niceDate: String = ""
) : Parcelable
