package com.quaravex.plaxtvnew.data.model.bean

/**
 * 招募项目详情
 *
 * @param projectStatus 1 为招募中
 * @param isCollect 1 为已收藏
 * @param projectTopImg 逗号分隔的图片地址
 */
data class ProjectDetailBean(
    val projectId: Int,
    val projectTitle: String?,
    val projectIndexImg: String?,
    val projectTopImg: String,
    val projectTag: String?,
    val projectDesc: String?,
    val projectStatus: Int,
    val createTime: Long,
    val lookCount: Int,
    val sumSignCount: Int,
    var isCollect: Int,
    val secondTypeName: String?,
    val teamName: String?,
    val signEndTime: String?,
    val screenAddress: String?,
    val openMachineTime: String?,
    val paisheZhouqi: String?,
    val projectWorks: List<ProjectWorker>?,
    val wxProjectRoleResults: List<WxProjectRoleResult>
)
