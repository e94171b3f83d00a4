/*
 * Wraps a list of RecordData with a total count.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RecordDataList(val list: List<RecordData>, val total: Int) : BaseBean() {
    var pageNum: Int = 1

    /**
     * True only once pageNum exceeds 1: the default 1 gives false, 2 gives true.
     */
    val isMore
        get() = pageNum > 1
}
