package com.quaravex.plaxtvnew.data.model.bean

/**
 * 项目备忘
 */
data class MemoInfos(
    val createTime: Long,
    val actRoleName: String?,
    val actRoleTypeName: String?,
    val deptName: String?,
    val memoUserName: String?,
    val memoUserPhoto: String?,
    val memoRemark: String?,
    val memoImgs: String?,
    val progressIcon: String?,
    val files: List<File>?
) {
    /** Set client-side from the group the memo belongs to. */
    var createDate: String? = null
}
