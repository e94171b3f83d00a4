package com.quaravex.plaxtvnew.data.model.bean

/**
 * 用户设置
 */
data class UserSettingBean(
    val isEnableNotify: Boolean
)
