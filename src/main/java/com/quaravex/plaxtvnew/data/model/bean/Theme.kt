package com.quaravex.plaxtvnew.data.model.bean

/**
 * 项目题材
 */
data class Theme(
    val name: String?
)
