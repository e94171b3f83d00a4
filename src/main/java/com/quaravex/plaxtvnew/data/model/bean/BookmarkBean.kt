package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 收藏夹
 *
 * @param bookmarkCount 收藏的条目数量
 * @param bookmarkName 收藏夹名称
 * @param bookmarkType 收藏夹类型
 * @param id 收藏夹 id
 * @param isCanEdit 是否可编辑
 * @param isSelect 是否选中
 * @param projectName 项目名
 */
@Parcelize
data class BookmarkBean(
    val bookmarkCount: Int,
    val bookmarkName: String,
    val bookmarkType: Int,
    val id: Int,
    val isCanEdit: Int,
    var isSelect: Int,
    val projectName: String
) : Parcelable {

    /**
     * Zero: no field is a file descriptor, so the parcel needs no special handling when it crosses
     * processes.
     */
    override fun describeContents(): Int {
        return 0
    }

}
