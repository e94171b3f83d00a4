package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人特长
 */
data class Expertise(
    val name: String
)
