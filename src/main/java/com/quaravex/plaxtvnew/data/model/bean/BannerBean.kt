package com.quaravex.plaxtvnew.data.model.bean

/**
 * 轮播图
 */
data class BannerBean(
    val img: String?
)
