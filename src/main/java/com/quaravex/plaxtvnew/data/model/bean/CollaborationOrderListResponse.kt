package com.quaravex.plaxtvnew.data.model.bean

/**
 * 合作订单列表
 *
 * pager is the server's page index (-1 on the last page); currentPage is set client-side to the page
 * that was requested, and isMore is true from the second page (index 1) on.
 */
data class CollaborationOrderListResponse(
    val list: List<CollaborationOrder>,
    val total: Int,
    val pager: Int
) {
    var currentPage: Int = 0

    val isMore: Boolean
        get() = currentPage > 0
}
