/*
 * Day, point and experience numbers that @Parcelize writes to and reads from a Parcel, with
 * BaseBean as the base type.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint

import com.quaravex.libbase.base.viewmodel.BaseBean

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CheckInResult(
    val day: Int,
    val point: Int,
    val experience: Int
) : BaseBean() {

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
