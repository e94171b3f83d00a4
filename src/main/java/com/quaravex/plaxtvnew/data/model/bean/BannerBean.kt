package com.quaravex.plaxtvnew.data.model.bean

/**
 * 轮播图
 */
data class BannerBean(
    val img: String?,
    /** The banner's link: an app deep link or a web URL. */
    val scheme: String? = null
)
