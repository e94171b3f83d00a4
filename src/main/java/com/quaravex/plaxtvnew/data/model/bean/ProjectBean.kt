package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人项目
 */
data class ProjectBean(
    val id: Int,
    val projectTitle: String?,
    val projectTypeName: String?,
    val firstTypeIcon: String?,
    val lastMemoProgressName: String?,
    val lastMemoProgressCss: String?,
    val createTime: String?,
    val themeList: List<Theme>?
)
