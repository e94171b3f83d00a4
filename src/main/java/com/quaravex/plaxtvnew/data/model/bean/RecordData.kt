/*
 * Immutable record entry with a creation time, title, description, id and point value; data class
 * equality compares all five.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize

data class RecordData(
    val createTime: String,
    val description: String,
    val id: Int,
    val point: Int,
    val title: String
) : BaseBean()
