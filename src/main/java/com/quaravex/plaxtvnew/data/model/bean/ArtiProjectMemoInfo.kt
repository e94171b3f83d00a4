package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人项目备忘，按日期分组
 */
data class ArtiProjectMemoInfo(
    val createDate: String?,
    val artiProjectMemoInfos: List<MemoInfos>
)
