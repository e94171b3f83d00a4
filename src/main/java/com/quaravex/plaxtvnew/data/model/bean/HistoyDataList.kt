/*
 * Parcelable page of history entries with a server total, plus a page number that callers set.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class HistoyDataList(
    val list: List<HistoyData>,
    val total: Int,
    ): BaseBean() {
    var pageNum: Int = 1

    /**
     * True only when pageNum exceeds 1, so it stays false on the default first page.
     */
    fun isMore(): Boolean {
        return pageNum > 1
    }

}
