package com.quaravex.plaxtvnew.data.model.bean

/**
 * 招募项目列表
 *
 * pager is the server's page index (-1 on the last page); pageNum is set client-side to the page
 * that was requested, and isMore is true from the second page (index 1) on.
 */
data class RecruitmentListResponse(
    val list: List<RecruitmentBean>,
    val total: Int,
    val pager: Int
) {
    var pageNum: Int = 0

    // 本地缓存数据
    var isLocolal: Boolean = false

    val isMore: Boolean
        get() = pageNum > 0
}
