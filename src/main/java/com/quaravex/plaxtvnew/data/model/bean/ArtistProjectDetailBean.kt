package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人项目详情
 *
 * @param detailInfoList 详情条目（名称 / 值）
 * @param descImage 逗号分隔的图片地址
 */
data class ArtistProjectDetailBean(
    val projectDesc: String?,
    val detailInfoList: List<CategoryData>?,
    val descImage: String?
)
