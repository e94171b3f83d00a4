package com.quaravex.plaxtvnew.data.model.bean

import androidx.annotation.Keep

/**
 * H5 页面通过 openMiniApp 传来的微信小程序参数
 *
 * @param orgAppId 小程序原始 id
 * @param path 小程序页面路径
 */
@Keep
data class MiniAppParam(
    val orgAppId: String?,
    val path: String?
)
