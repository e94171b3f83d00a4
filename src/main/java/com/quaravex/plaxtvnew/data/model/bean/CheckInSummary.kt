/*
 * Sign-in statistics holding total and continuous day counts, a today flag and a seven-day string
 * list, all four carried through the Parcel by @Parcelize.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint

import com.quaravex.libbase.base.viewmodel.BaseBean

import kotlinx.parcelize.Parcelize

/**
 * 签到数据统计
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CheckInSummary(
    val totalDay: Int,
    var continuousDay: Int,
    var todaySignIn: Boolean,
    val sevenDaySignList: List<String>
) : BaseBean() {

    override fun describeContents(): Int {
        return 0
    }

}
