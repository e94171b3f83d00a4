package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人项目进度节点
 */
data class ArtiRBADengPao(
    val appMemoImage: String?
)
