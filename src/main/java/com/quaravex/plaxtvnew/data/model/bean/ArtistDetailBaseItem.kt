/*
 * Base class of the artist detail list rows. getItemBean builds a plain row with a given viewType,
 * optionally flagged as empty and carrying a URL, with every other field left at its default.
 */
package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人详情列表的条目基类：viewType 决定条目的样式
 */
open class ArtistDetailBaseItem {
    var viewType: Int = 0
    var isExpand: Boolean = false
    var isEmpty: Boolean = false
    var userName: String = ""
    var categoryName: String = ""
    var commonurl: String = ""

    companion object {
        fun getItemBean(viewType: Int, isEmpty: Boolean = false, commonurl: String = ""): ArtistDetailBaseItem {
            return ArtistDetailBaseItem().also {
                it.viewType = viewType
                it.isEmpty = isEmpty
                it.commonurl = commonurl
            }
        }
    }
}
