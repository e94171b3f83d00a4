package com.quaravex.plaxtvnew.data.model.bean

/**
 * 文件上传结果
 */
data class UploadResult(
    val url: String?
)
