package com.quaravex.plaxtvnew.data.model.bean

/**
 * 版本更新信息
 *
 * @param isMandatoryUpdate 1 为强制更新
 */
data class VersionUpdateInfo(
    val versionNumber: String?,
    val isMandatoryUpdate: Int
)
