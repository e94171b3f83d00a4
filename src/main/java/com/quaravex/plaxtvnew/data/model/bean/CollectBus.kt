package com.quaravex.plaxtvnew.data.model.bean

/**
 * 收藏状态变化事件
 */
class CollectBus
