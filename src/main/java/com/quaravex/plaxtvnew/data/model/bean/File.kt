package com.quaravex.plaxtvnew.data.model.bean

/**
 * 备忘附件
 */
data class File(
    val fileName: String?,
    val ossFileName: String?
)
