package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 点赞用户
 */
@Parcelize
data class UserResults(
    val nickname: String?
) : Parcelable
