package com.quaravex.plaxtvnew.data.model.bean

/**
 * 身份证识别结果
 */
data class IdCardVerify(
    val name: String?,
    val idno: String?
)
