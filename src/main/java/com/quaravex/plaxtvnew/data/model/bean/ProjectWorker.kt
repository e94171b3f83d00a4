package com.quaravex.plaxtvnew.data.model.bean

/**
 * 项目主创：职务与姓名
 */
data class ProjectWorker(
    val job: String,
    val jobName: String?
)
