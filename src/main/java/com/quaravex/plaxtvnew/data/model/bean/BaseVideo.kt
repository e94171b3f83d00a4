/*
 * Shared video fields; every property starts at zero or an empty string rather than null.
 */
package com.quaravex.plaxtvnew.data.model.bean

import com.quaravex.libbase.base.viewmodel.BaseBean

/**
 * 视频基础信息：剧、集与播放地址
 */
abstract class BaseVideo : BaseBean() {
    var id: Long = 0
    var dramaId: Long = 0
    var name = ""
    var epName = ""
    var epNo = 0
    var indexImg = ""
    var episodeCount = 0
    var playUrl = ""
}
