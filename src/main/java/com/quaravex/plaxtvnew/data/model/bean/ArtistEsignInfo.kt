package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人签约流程信息
 *
 * @param signFlowStatus 1 待签署，82 待处理
 * @param artistSignUrlLong 签署页地址
 */
data class ArtistEsignInfo(
    val signFlowStatus: Int,
    val artistSignUrlLong: String?
)
