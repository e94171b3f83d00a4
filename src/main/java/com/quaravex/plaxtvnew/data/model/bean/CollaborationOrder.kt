package com.quaravex.plaxtvnew.data.model.bean

/**
 * 合作订单
 */
data class CollaborationOrder(
    val id: Int,
    val projectName: String?,
    val roleName: String?,
    val roleDictName: String?,
    val artistName: String?,
    val artistIndexImg: String?,
    val startDate: String?,
    val endDate: String?,
    val createTime: String?,
    val amountStr: String?,
    var orderStatusIcon: String?
)
