/*
 * Immutable user profile record that can be written to an Android Parcel; every field defaults to
 * an empty string or false.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBean(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val role: String = "",
    val isVerified: Boolean = false,
    val phone: String = "",
    val email: String = "",
    val company: String = "",
    val position: String = ""
) : Parcelable {

    /**
     * Zero means no file descriptors, which fits because every field is a String or Boolean.
     */
    override fun describeContents(): Int {
        return 0
    }
}
