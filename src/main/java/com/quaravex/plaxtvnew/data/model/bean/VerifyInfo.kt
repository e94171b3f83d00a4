package com.quaravex.plaxtvnew.data.model.bean

/**
 * 用户认证信息
 *
 * @param cassiVerifyStatus 1 审核中，2 已认证，3 未通过
 * @param cassiUserType 1 单位，2 个人
 */
data class VerifyInfo(
    val id: Int,
    val cassiVerifyStatus: Int,
    val cassiUserType: Int,
    val cassiOrg: String?,
    val realName: String?,
    val mobile: String?,
    val businessLicense: String?,
    val businessCard: String?,
    val idBefore: String?,
    val idAfter: String?,
    val sendContent: String?
)
