package com.quaravex.plaxtvnew.data.model.bean

/**
 * 传给合作页的艺人信息
 */
data class ArtistDTO(
    val id: Int,
    val artistName: String,
    val artistIndexImg: String,
    val job: String,
    val graduationSchool: String
)
