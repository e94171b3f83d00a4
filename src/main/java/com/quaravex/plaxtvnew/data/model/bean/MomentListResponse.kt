package com.quaravex.plaxtvnew.data.model.bean

/**
 * 动态列表
 *
 * pager is the server's page index (-1 on the last page); pageNum is set client-side to the page
 * that was requested, and isMore is true from the second page (index 1) on.
 */
data class MomentListResponse(
    val list: List<MomentBean>,
    val total: Int,
    val pager: Int
) {
    /** The local moment repository's page: data is the page's moments, page its index. */
    constructor(data: List<MomentBean>, code: Int, page: Int, pageSize: Int, total: Int) : this(data, total, page)

    var pageNum: Int = 0

    val isMore: Boolean
        get() = pageNum > 0
}
